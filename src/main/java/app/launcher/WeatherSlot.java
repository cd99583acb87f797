package app.launcher;

/**
 * A stretch of the next half hour with one precipitation state (WeatherData.getPrecipitationBlocks):
 * its icon, the temperature shown (value, in the chosen unit), the chance of precipitation (the
 * hourly chance, kept on the rain side of 0.5 when the minutely data says otherwise), whether it
 * rains, and its start and end times (ms). The calendar tiles show one per minute-level entry.
 */
public final class WeatherSlot {
    public final int icon;
    public final float value;
    public final float precipitationChance;
    public final boolean isRain;
    public final long startTime;
    public final long endTime;
    // The same values under the names CalendarTileSource's minute tiles read.
    public final long time;
    public final int iconRes;
    public final float temperature;
    public final float intensity;
    public final boolean precipitating;

    public WeatherSlot(int icon, float value, float precipitationChance, boolean isRain, long startTime, long endTime) {
        this.icon = icon;
        this.value = value;
        this.precipitationChance = precipitationChance;
        this.isRain = isRain;
        this.startTime = startTime;
        this.endTime = endTime;
        this.time = startTime;
        this.iconRes = icon;
        this.temperature = value;
        this.intensity = precipitationChance;
        this.precipitating = isRain;
    }
}
