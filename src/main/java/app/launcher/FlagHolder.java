package app.launcher;

/**
 * The built-in icon style being customised in the icon customisation dialog (SettingsPageLambda 0):
 * the config last chosen there. ClickAction 6 stores a newly chosen one and reloads the icon
 * preview; IconListSource draws the preview icons with it.
 */
public final class FlagHolder {
    public IconPackConfig value;

    public FlagHolder(IconPackConfig value) {
        this.value = value;
    }
}
