package app.launcher;

/**
 * A settings screen that edits apps' icons (the icon-pack picker's host in SettingsPageLambda,
 * ClickAction 11's reset-icon row, IconEditorScreen's navigator): a BasePrefScreen (its scope runs
 * the rows' jobs) with the custom-icon store the rows reset and refresh icons through.
 */
public abstract class SettingsScreen extends BasePrefScreen {
    /** The custom-icon store (named keyboard by its callers). */
    public final KeyboardHandler keyboard;

    protected SettingsScreen(ScreenContext2 screenContext, String key, KeyboardHandler keyboard) {
        super(screenContext, key);
        this.keyboard = keyboard;
    }
}
