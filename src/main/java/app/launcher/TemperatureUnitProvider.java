package app.launcher;

import android.content.Context;
import android.content.SharedPreferences;

import java.util.Locale;

/**
 * The weather's unit setting (ComponentFactory 26; AccountScreenAction registers it): metric
 * (Celsius) or not, as the weather settings' unit choice stores it (USE_METRIC_UNITS,
 * WeatherSettingsLambda). Unset, it follows the device's region.
 */
public final class TemperatureUnitProvider implements UnitPreferences {
    public static final String KEY = "dralalio.launcher.key.USE_METRIC_UNITS";

    public final Context context;
    public final SharedPreferences preferences;
    public final FlagStore flags;
    public final AccountState accountState;

    public TemperatureUnitProvider(Context context, SharedPreferences preferences, FlagStore flags,
            AccountState accountState) {
        this.context = context;
        this.preferences = preferences;
        this.flags = flags;
        this.accountState = accountState;
    }

    /** Whether metric units are chosen (the unit dialog's current choice). */
    public boolean isActive() {
        return preferences.getBoolean(KEY, regionUsesMetric());
    }

    /** Temperatures in Celsius: with metric units. */
    @Override
    public boolean isCelsius() {
        return isActive();
    }

    /** The unit temperatures are shown in (the at-a-glance day headers). */
    public TemperatureUnit getUnit() {
        return isCelsius() ? TemperatureUnit.CELSIUS : TemperatureUnit.FAHRENHEIT;
    }

    // GUESS: the regions that read temperatures in Fahrenheit (United States, Liberia, Myanmar).
    private static boolean regionUsesMetric() {
        String country = Locale.getDefault().getCountry();
        return !country.equals("US") && !country.equals("LR") && !country.equals("MM");
    }
}
