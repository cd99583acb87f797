/*
 * Moves a SearchHost's text watcher and focus handling from its current text view to the EditText
 * inside a given TextInputLayout, then lets the host's current delegate attach to the new view and
 * reapplies that delegate.
 */
package app.launcher;

import android.widget.EditText;
import android.widget.TextView;

import com.google.android.material.textfield.TextInputLayout;

public final class TextInputEditTextBinder {
    public final SearchHost delegate;

    public TextInputEditTextBinder(SearchHost delegate) {
        this.delegate = delegate;
    }

    public final void attachLayout(TextInputLayout inputLayout) {
        SearchHost delegate = this.delegate;
        // An identity check, so attaching the same layout twice changes nothing and the watcher is
        // never added twice.
        if (delegate.textView != inputLayout.getEditText()) {
            TextView editText = delegate.textView;
            SearchTextWatcher watcher = delegate.watcher;
            if (editText != null) {
                editText.removeTextChangedListener(watcher);
                // The focus listener is cleared only when it is the current delegate's own, so a
                // listener installed by other code stays on the old view.
                if (delegate.textView.getOnFocusChangeListener() == delegate.currentDelegate().focusChangeListener()) {
                    delegate.textView.setOnFocusChangeListener(null);
                }
            }
            EditText editText2 = inputLayout.getEditText();
            delegate.textView = editText2;
            // The layout may hold no EditText; then the watcher is not added, but the delegate is
            // still given the null text view.
            if (editText2 != null) {
                editText2.addTextChangedListener(watcher);
            }
            delegate.currentDelegate().attachTextView(delegate.textView);
            delegate.applyDelegate(delegate.currentDelegate());
        }
    }
}
