package app.launcher;

import android.content.Context;

/** Where a weather tile lives: the activity a tap on it starts the weather app from (ActionLambda 15). */
public final class WeatherTileHost {
    public final Context activity;

    public WeatherTileHost(Context activity) {
        this.activity = activity;
    }
}
