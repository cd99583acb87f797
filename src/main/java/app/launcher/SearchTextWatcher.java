/*
 * Forwards edits of a search text field to the presenter's controller, calling onChanging before
 * each change and onChanged after it, so the controller sees both phases.
 */
package app.launcher;

import android.text.Editable;

public final class SearchTextWatcher extends AbstractTextWatcher {
    public final SearchHost presenter;

    public SearchTextWatcher(final SearchHost presenter) {
        this.presenter = presenter;
    }

    @Override
    public final void afterTextChanged(final Editable s) {
        this.presenter.getController().onChanged();
    }

    @Override
    public final void beforeTextChanged(final CharSequence s, final int start, final int count, final int after) {
        this.presenter.getController().onChanging();
    }
}
