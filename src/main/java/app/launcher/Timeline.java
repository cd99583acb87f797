/*
 * A timeline with no windows and no periods. Both counts are zero, every indexed lookup throws
 * IndexOutOfBoundsException because no index is valid, and looking up a period by uid always
 * returns -1.
 */
package app.launcher;

public final class Timeline extends EmptyTimeline {
    @Override
    public final int getWindowCount() {
        return 0;
    }

    @Override
    public final Window getWindow(int windowIndex, Window window, long defaultPositionProjectionUs) {
        throw new IndexOutOfBoundsException();
    }

    @Override
    public final int getPeriodCount() {
        return 0;
    }

    @Override
    public final Period getPeriod(int periodIndex, Period period, boolean setIds) {
        throw new IndexOutOfBoundsException();
    }

    @Override
    public final int getIndexOfPeriod(Object uid) {
        return -1;
    }

    @Override
    public final Object getUidOfPeriod(int periodIndex) {
        throw new IndexOutOfBoundsException();
    }
}
