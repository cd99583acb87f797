/*
 * Gives TextWatcher subclasses an empty beforeTextChanged and a final, empty onTextChanged, so
 * they implement only afterTextChanged.
 */
package app.launcher;

import android.text.TextWatcher;

public abstract class AbstractTextWatcher implements TextWatcher {
    @Override // android.text.TextWatcher
    public void beforeTextChanged(CharSequence s, int start, int count, int after) {
    }

    @Override // android.text.TextWatcher
    public final void onTextChanged(CharSequence s, int start, int before, int count) {
    }
}
