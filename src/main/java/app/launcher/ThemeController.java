package app.launcher;

/**
 * The Koin type DialogAction2 registers under this name (ComponentFactory2 kind 1) and
 * ServiceFactory2 hands to its 11-argument ActionHandler. It is not
 * dralalio.launcher.theming.ThemeController (the theme and palette controller); nothing reads it
 * back yet, so it only keeps what it is built with.
 */
public final class ThemeController {
    public final ItemSizeState itemSizeState;
    public final MediaAccess mediaAccess;

    public ThemeController(ItemSizeState itemSizeState, MediaAccess mediaAccess) {
        this.itemSizeState = itemSizeState;
        this.mediaAccess = mediaAccess;
    }
}
