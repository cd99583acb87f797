package app.launcher;

/** The unit weather temperatures are shown in (TemperatureUnitProvider.getUnit). */
public enum TemperatureUnit {
    CELSIUS,
    FAHRENHEIT;

    /** value in Celsius (the forecast's unit), converted to this unit. */
    public final float fromCelsius(float value) {
        return this == CELSIUS ? value : value * 9f / 5f + 32f;
    }
}
