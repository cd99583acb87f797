package app.launcher;

/** The weather's unit setting as the at-a-glance tiles name it (TemperatureUnitProvider implements it). */
public interface UnitPreferences {
    boolean isCelsius();
}
