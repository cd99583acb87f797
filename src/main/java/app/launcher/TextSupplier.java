package app.launcher;

import dralalio.launcher.R;

import kotlin.jvm.functions.Function0;

/**
 * The lazy text of the search screen's toolbar field (AppSource.textHolder, built with kind 25,
 * the only kind built): the field's hint. GUESS: what the decompiled supplier returned is not in
 * the tree; the search hint is the text the app list's search button shows (AppDrawerPresenter).
 */
public final class TextSupplier implements Function0<CharSequence> {
    public final int kind;
    public final AppSource presenter;

    public TextSupplier(int kind, AppSource presenter) {
        this.kind = kind;
        this.presenter = presenter;
    }

    @Override
    public CharSequence invoke() {
        return presenter.getContext().getString(R.string.search_apps_hint);
    }
}
