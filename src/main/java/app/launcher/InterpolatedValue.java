package app.launcher;

/**
 * The weather at a moment (WeatherData.interpolateAt): the rounded temperature shown, the icon,
 * and the time until which both stay as they are (validUntil, Long.MAX_VALUE when no change is
 * foreseen).
 */
public final class InterpolatedValue {
    public final long validUntil;
    public final int value;
    public final int icon;

    public InterpolatedValue(long validUntil, int value, int icon) {
        this.validUntil = validUntil;
        this.value = value;
        this.icon = icon;
    }
}
