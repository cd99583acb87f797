/*
 * Text watcher that, on each edit, passes the current text to an optional transform and can clear
 * the error shown on a Material text input layout. The before- and after-change callbacks do
 * nothing.
 */
package app.launcher;

import android.text.Editable;
import android.text.TextWatcher;

import com.google.android.material.textfield.TextInputLayout;

public final class ErrorClearingTextWatcher implements TextWatcher {
    public final ValueTransform listener;
    public final boolean clearError;
    public final TextInputLayout layout;
    /**
     * The listener may be null. The layout must be non-null whenever clearError is true, because
     * onTextChanged calls setError on it.
     */
    public ErrorClearingTextWatcher(ValueTransform listener,
                                    boolean clearError, TextInputLayout layout) {
        this.listener =  listener;
        this.clearError = clearError;
        this.layout = layout;
    }

    @Override
    public void beforeTextChanged(CharSequence s, int start, int count, int after) {

        // unused here
    }

    @Override
    public void onTextChanged(CharSequence s, int start, int before, int count) {
        if (listener != null) {
            // The transform's return value is ignored; only its side effects matter here.
            listener.transform(s);
        }

        if (clearError) {
            // Passing null removes any error message, so it disappears as soon as the user edits
            // the field.
            layout.setError(null);
        }
    }

    @Override
    public void afterTextChanged(Editable s) {
        // unused here
    }
}
