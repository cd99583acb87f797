package app.launcher;

import android.content.SharedPreferences;

/**
 * The icon pack dots sheet's host (DialogAction 5, its content ActionLambda 20): the preferences
 * the preview reads, the icon loader it draws the preview icon with, and optionEnabled, the
 * sheet's dismissal flag when it only informs (no apply button). No site builds it yet.
 */
public final class IconSizeSettings {
    public final SharedPreferences preferences;
    public final IconLoader iconLoader;
    public final boolean optionEnabled;

    public IconSizeSettings(SharedPreferences preferences, IconLoader iconLoader, boolean optionEnabled) {
        this.preferences = preferences;
        this.iconLoader = iconLoader;
        this.optionEnabled = optionEnabled;
    }
}
