package app.launcher;

/**
 * The look settings' switch transforms (SettingFilter's transform, run once the Pro gate let the
 * change through): kind 5 is HIDE_STATUS_BAR's, which accepts the new value (the switch stores it
 * and the home screen, which listens to the preference, shows or hides the status bar). Other
 * kinds throw.
 */
public final class ThemeObserver implements ValueTransform {
    public final int kind;
    public final LookPrefScreen screen;

    public ThemeObserver(int kind, LookPrefScreen screen) {
        this.kind = kind;
        this.screen = screen;
    }

    @Override
    public Object transform(Object newValue) {
        if (kind != 5) {
            throw new IllegalStateException("ThemeObserver kind " + kind);
        }
        return Boolean.TRUE;
    }
}
