/*
 * Runnable that performs a deferred SearchView action picked by type: 0 calls ADfG3YzqK9h07, and
 * any other value tells the view's query listener to clear, passing null, if that listener is a
 * ClearListener.
 */
package app.launcher;

import androidx.appcompat.widget.SearchView;

public final class SearchViewRunnable implements Runnable {
    public final SearchView searchView;
    public final int type;

    public SearchViewRunnable(SearchView searchView, int type) {
        this.type = type;
        this.searchView = searchView;
    }

    @Override
    public final void run() {
        SearchView searchView = this.searchView;
        switch (type) {
            case 0:
                searchView.ADfG3YzqK9h07();
                break;
            default:
                // A null listener, or one of another kind, fails the instanceof test, so nothing
                // happens.
                QueryListener listener = searchView.RMP1H28xmlPsUiwvXVHP1;
                if (listener instanceof ClearListener) {
                    listener.onClear(null);
                }
                break;
        }
    }
}
