package common;

import dralalio.launcher.theming.ThemeController;

/**
 * The theme helper the wallpaper collection screen builds over its ThemeController (kind 14): the
 * same merged class as the look settings' LookActionHelper (owner, kind, screen), whose kind 14
 * describes the theme modes. The wallpaper screen reads nothing from it, so it only holds its
 * arguments here; once LookActionHelper compiles, the screen can import that class under this
 * name instead.
 */
public final class ThemeObserver {
    public final ThemeController owner;
    public final int kind;
    public final Object screen;

    public ThemeObserver(ThemeController owner, int kind, Object screen) {
        this.owner = owner;
        this.kind = kind;
        this.screen = screen;
    }
}
