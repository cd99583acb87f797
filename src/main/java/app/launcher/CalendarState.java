package app.launcher;

import java.util.List;

/**
 * What the at-a-glance calendar sheet shows (CalendarTileSource.state): the weather result, a
 * kotlin Result value holding the ForecastOverview or a failure carrying a NoWeatherDataException,
 * and the appointment tiles (CalendarEvent), each listed under its day's header.
 */
public final class CalendarState {
    public final Object weatherResult;
    public final List extraItems;

    public CalendarState(Object weatherResult, List extraItems) {
        this.weatherResult = weatherResult;
        this.extraItems = extraItems;
    }
}
