package app.launcher;

import android.content.Context;

import dralalio.launcher.R;
import dralalio.launcher.theming.ThemeController;

/**
 * The look settings' colour-mode helper, R8-merged with its row action (kind): kind 14 is the
 * LookPrefScreen's summary helper, owner the ThemeController, whose context gives the mode labels
 * (DARK_BACKGROUND_MODE 0 automatic, 1 light, 2 dark, 3 following the wallpaper; DARK_TEXT_MODE 0
 * automatic, 1 light text, 2 dark text, as ThemeController applies them); kind 9 is the
 * background colour mode row's tap (owner the settings activity, screen the LookPrefScreen): it
 * opens the mode chooser. The mode labels need strings that res does not hold yet
 * (dark_background_mode_automatic/light/dark/wallpaper, dark_text_mode_automatic).
 */
public final class LookActionHelper implements PrefDefinition.OnClickListener {
    public static final String DARK_BACKGROUND_MODE = "dralalio.launcher.key.DARK_BACKGROUND_MODE";

    public final Object owner;
    public final int kind;
    public final Object screen;

    public LookActionHelper(Object owner, int kind, Object screen) {
        this.owner = owner;
        this.kind = kind;
        this.screen = screen;
    }

    private Context context() {
        return ((ThemeController) owner).context;
    }

    public final CharSequence describeBackgroundMode(int mode) {
        switch (mode) {
            case 1:
                return context().getText(R.string.dark_background_mode_light);
            case 2:
                return context().getText(R.string.dark_background_mode_dark);
            case 3:
                return context().getText(R.string.dark_background_mode_wallpaper);
            default:
                return context().getText(R.string.dark_background_mode_automatic);
        }
    }

    public final CharSequence describeDarkTextMode(int mode) {
        switch (mode) {
            case 1:
                return context().getText(R.string.text_color_light);
            case 2:
                return context().getText(R.string.text_color_dark);
            default:
                return context().getText(R.string.dark_text_mode_automatic);
        }
    }

    @Override
    public boolean onClick(PrefItem preference, PrefViewHolder holder) {
        if (kind != 9) {
            throw new IllegalStateException("LookActionHelper kind " + kind);
        }
        LookPrefScreen look = (LookPrefScreen) screen;
        LookActionHelper labels = look.actionHelper;
        ThemeController controller = (ThemeController) labels.owner;
        CharSequence[] modes = new CharSequence[4];
        for (int mode = 0; mode < modes.length; mode++) {
            modes[mode] = labels.describeBackgroundMode(mode);
        }
        ((TaskDispatcher) look.host).dispatch(new ModeChooser(controller.getSharedPreferences(), DARK_BACKGROUND_MODE,
                R.string.pref_background_color_mode, modes));
        return true;
    }
}
