package app.launcher;

/**
 * A run of minutely points with one rain state (WeatherData.getPrecipitationBlocks): from
 * startTime to endTime (ms), with the peak amount of a rain run (0 for a dry one). rainFlag is
 * whether it rains (a minute counts as rain above 0.1).
 */
public final class PrecipitationBlock {
    public final long startTime;
    public final long endTime;
    public final float amount;
    public final Boolean rainFlag;

    public PrecipitationBlock(long startTime, long endTime, float amount) {
        this.startTime = startTime;
        this.endTime = endTime;
        this.amount = amount;
        this.rainFlag = Boolean.valueOf(amount > 0.1f);
    }
}
