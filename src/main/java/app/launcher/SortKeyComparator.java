package app.launcher;

import java.util.Comparator;

/**
 * Comparators of an R8-merged group, picked by kind. Kind 6 orders the at-a-glance weather strip's
 * CalendarTiles by their time; no other kind is built in the sources.
 */
public final class SortKeyComparator implements Comparator<Object> {
    public final int kind;

    public SortKeyComparator(int kind) {
        this.kind = kind;
    }

    @Override
    public int compare(Object a, Object b) {
        if (kind == 6) {
            return Long.compare(((CalendarTile) a).timeMillis, ((CalendarTile) b).timeMillis);
        }
        throw new IllegalStateException("No comparator of kind " + kind);
    }
}
