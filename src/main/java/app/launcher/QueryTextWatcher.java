package app.launcher;

import android.text.Editable;
import android.view.View;

import androidx.lifecycle.MutableLiveData;

/**
 * A text watcher (kind, target); kind 2 is the home search field's: each edit becomes the shared
 * search query (unless it already is, as when SearchCallback copied the query in), and the clear
 * button shows only while there is text to clear.
 */
public final class QueryTextWatcher extends AbstractTextWatcher {
    public final int kind;
    public final Object target;

    public QueryTextWatcher(int kind, Object target) {
        this.kind = kind;
        this.target = target;
    }

    @Override
    public void afterTextChanged(Editable s) {
        if (kind == 2) {
            SearchBarController controller = (SearchBarController) target;
            String text = s != null ? s.toString() : "";
            controller.getClearButton().setVisibility(text.isEmpty() ? View.GONE : View.VISIBLE);
            MutableLiveData<String> query = controller.getViewModel().searchQuery;
            if (!text.equals(query.getValue())) {
                query.setValue(text);
            }
        }
    }
}
