package app.launcher;

import dralalio.launcher.text.ClockStyle;

/**
 * The launcher theme state (a Koin singleton, DialogAction2 channel 3; its factory is not in the
 * tree). WeatherSettingsLambda sizes the clock text by the theme's clock style.
 */
public final class ThemeState {
    public final ClockStyle clockStyle;

    public ThemeState(ClockStyle clockStyle) {
        this.clockStyle = clockStyle;
    }
}
