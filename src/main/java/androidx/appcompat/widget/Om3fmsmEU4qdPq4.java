package androidx.appcompat.widget;

import android.view.inputmethod.InputMethodManager;

public final class Om3fmsmEU4qdPq4 implements Runnable {
    public final SearchView.SearchAutoComplete ldCB1esOry9qn;

    public Om3fmsmEU4qdPq4(SearchView.SearchAutoComplete searchAutoComplete) {
        this.ldCB1esOry9qn = searchAutoComplete;
    }

    @Override
    public final void run() {
        SearchView.SearchAutoComplete searchAutoComplete = this.ldCB1esOry9qn;
        // Only acts on a pending request, so a stale posted run does nothing.
        // Clearing the flag keeps a second run from requesting the keyboard again.
        searchAutoComplete.showSoftInputIfNecessary();
    }
}
