package app.launcher;

/** The weather a calendar-sheet weather tile shows (ActionLambda 15 gets it with the tap). */
public final class WeatherTileData {
    public final CharSequence text;

    public WeatherTileData(CharSequence text) {
        this.text = text;
    }
}
