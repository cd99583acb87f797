package app.launcher;

import dralalio.launcher.R;
import dralalio.launcher.theming.ThemeController;

/**
 * Settings rows' tap actions that capture one value; kind picks what a tap does.
 * 28: the settings root's Pro row (UpsellScreen): opens the captured ProScreenOption, as the home
 *     menu's Pro row does (SurveyDismissAction 0); its click handler keeps the licence check.
 * 20: the look settings' text colour mode row (LookPrefScreen): opens the mode chooser over
 *     DARK_TEXT_MODE (0 automatic, 1 light text, 2 dark text; ThemeController applies it).
 */
public final class TextColorModeListener implements PrefDefinition.OnClickListener {
    public final int kind;
    public final Object captured;

    public TextColorModeListener(int kind, Object captured) {
        this.kind = kind;
        this.captured = captured;
    }

    @Override
    public boolean onClick(PrefItem preference, PrefViewHolder holder) {
        switch (this.kind) {
            case 20: {
                LookPrefScreen screen = (LookPrefScreen) this.captured;
                LookActionHelper labels = screen.actionHelper;
                ThemeController controller = (ThemeController) labels.owner;
                CharSequence[] modes = new CharSequence[3];
                for (int mode = 0; mode < modes.length; mode++) {
                    modes[mode] = labels.describeDarkTextMode(mode);
                }
                ((TaskDispatcher) screen.host).dispatch(new ModeChooser(controller.getSharedPreferences(),
                        "dralalio.launcher.key.DARK_TEXT_MODE", R.string.pref_on_wallpaper_color_mode, modes));
                return true;
            }
            case 28:
                ((ProScreenOption) this.captured).clickHandler.transform(holder.itemView);
                return true;
            default:
                throw new IllegalStateException("No known action for kind " + this.kind);
        }
    }
}
