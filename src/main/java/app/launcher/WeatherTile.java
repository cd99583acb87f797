package app.launcher;

/**
 * A weather tile (ActionLambda 15: a tap opens the weather app). No tile of the tree builds case 15
 * yet; host is its WeatherTileHost.
 */
public final class WeatherTile {
    public final Object host;

    public WeatherTile(WeatherTileHost host) {
        this.host = host;
    }
}
