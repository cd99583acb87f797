package app.launcher;

/**
 * A stretch of the next half hour with one precipitation state (WeatherData.getPrecipitationBlocks):
 * its icon, precipitation amount (value), the third value WeatherData passes (the hourly value
 * clamped to the rain side of 0.5: GUESS the precipitation probability), whether it rains, and
 * its start and end times (ms).
 */
public final class WeatherSlot {
    public final int icon;
    public final float value;
    public final float probability;
    public final boolean isRain;
    public final long startTime;
    public final long endTime;

    public WeatherSlot(int icon, float value, float probability, boolean isRain, long startTime, long endTime) {
        this.icon = icon;
        this.value = value;
        this.probability = probability;
        this.isRain = isRain;
        this.startTime = startTime;
        this.endTime = endTime;
    }
}
