package app.launcher;

import android.view.View;

import androidx.media3.common.MediaItem;

/**
 * Binds an item preview into a dialog row's view (SwitchLambda3 9, built for its side effect): it
 * stays on the view (its tag) with what the row shows, the item's key and media, for as long as the
 * view lives. GUESS: the preview's drawing is not in the sources.
 */
public final class ItemViewBinder {
    public final LauncherCallback dialog;
    public final View view;
    public final ItemKey key;
    public final MediaItem media;
    public final boolean editable;
    public final Object extra;
    public final IconSizeManager layout;
    public final HomeStore store;
    public final HomeLayout homeLayout;
    public final Analytics analytics;
    public final ThemeProvider theme;

    public ItemViewBinder(LauncherCallback dialog, View view, ItemKey key, MediaItem media, boolean editable, Object extra,
            IconSizeManager layout, HomeStore store, HomeLayout homeLayout, Analytics analytics, ThemeProvider theme) {
        this.dialog = dialog;
        this.view = view;
        this.key = key;
        this.media = media;
        this.editable = editable;
        this.extra = extra;
        this.layout = layout;
        this.store = store;
        this.homeLayout = homeLayout;
        this.analytics = analytics;
        this.theme = theme;
        view.setTag(this);
    }
}
