package app.launcher;

/**
 * The settings screen a preference row is shown on (SeekBarPreference.host): SwitchLambda3 8 reads
 * the icon size screen (LookPrefScreen) through it.
 */
public final class ScreenHost {
    public final Object screen;

    public ScreenHost(Object screen) {
        this.screen = screen;
    }
}
