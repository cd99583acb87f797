package app.launcher;

/**
 * The launcher theme state (a Koin singleton, DialogAction2 channel 3, built by DialogChannel 3 from the
 * font set). WeatherSettingsLambda sizes the clock text by the theme's clock style (its typeface and text
 * scale).
 */
public final class ThemeState {
    public final ClockStyle clockStyle;

    public ThemeState(ClockStyle clockStyle) {
        this.clockStyle = clockStyle;
    }
}
