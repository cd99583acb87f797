package app.launcher;

import kotlinx.coroutines.CoroutineScope;

/**
 * The Koin singleton ServiceFactory2's last kind (29) builds (DialogAction2 registers it under
 * this name), from eleven collaborators, the shortcut presenter of kind 28 among them. Nothing
 * looks it up and no member of it is read anywhere in the tree, so it only keeps them.
 */
public final class WallpaperInfo {
    public final Marker3 marker3;
    public final Marker2 marker2;
    public final ItemKind16 itemKinds;
    public final MenuItems menuItems;
    public final ThemeController themeController;
    public final ShortcutPresenter shortcutPresenter;
    public final ItemSizeState itemSizeState;
    public final Logger2 logger;
    public final CoroutineScope scope;
    public final AppPreferences appPreferences;
    public final ContextDelegate contextDelegate;

    public WallpaperInfo(Marker3 marker3, Marker2 marker2, ItemKind16 itemKinds, MenuItems menuItems,
            ThemeController themeController, ShortcutPresenter shortcutPresenter, ItemSizeState itemSizeState,
            Logger2 logger, CoroutineScope scope, AppPreferences appPreferences, ContextDelegate contextDelegate) {
        this.marker3 = marker3;
        this.marker2 = marker2;
        this.itemKinds = itemKinds;
        this.menuItems = menuItems;
        this.themeController = themeController;
        this.shortcutPresenter = shortcutPresenter;
        this.itemSizeState = itemSizeState;
        this.logger = logger;
        this.scope = scope;
        this.appPreferences = appPreferences;
        this.contextDelegate = contextDelegate;
    }
}
