package app.launcher;

import android.content.SharedPreferences;

import dralalio.launcher.theming.ThemeSettings;

/**
 * What the theme-colour picker (ThemeTaskLambda case 27) reads and writes: the theme settings the
 * wallpaper palette comes from, and the preferences the chosen override
 * (ThemeController.THEME_COLOR_OVERRIDE) is stored in.
 */
public final class ThemeHolder {
    public final ThemeSettings provider;
    public final SharedPreferences prefs;

    public ThemeHolder(ThemeSettings provider, SharedPreferences prefs) {
        this.provider = provider;
        this.prefs = prefs;
    }
}
