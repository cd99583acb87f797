/*
 * Page that completes once: next stores the first value and notifies listeners. The constructor
 * picks layout type 2 for a ListLayout host, otherwise 3.
 */
package app.launcher;

public class ProgressPage extends BasePage {
    public int pageCount;

    @Override
    public final void next(int value) {
        // After the first call, done stays true, so later values are ignored.
        if (!done) {
            done = true;
            result = value;
            for (PageListener listener : listeners) {
                listener.onComplete(listener);
            }
        }
    }

    public ProgressPage(final LayoutHost host) {
        super(host);
        if (host instanceof ListLayout) {
            layoutType = 2;
        } else {
            layoutType = 3;
        }
    }
}
