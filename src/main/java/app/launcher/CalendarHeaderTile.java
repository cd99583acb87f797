/*
 * Builds one calendar header tile: the constructor formats the timestamp with the launcher's date
 * pattern, gets a relative label from DateLabelFormatter, and, for tiles given weather, adds a
 * forecast string and an icon from the first weather condition. All fields are fixed at
 * construction. Item identity, equals and hashCode rest on the inherited key alone, while content
 * comparison looks at the date, summary and forecast texts.
 */
package app.launcher;

import android.graphics.drawable.Drawable;
import android.text.format.DateFormat;

import androidx.core.content.ContextCompat;
import dralalio.launcher.R;
import dralalio.launcher.backend.weather.model.DailyWeatherDataPoint;
import dralalio.launcher.backend.weather.model.WeatherCondition;

public final class CalendarHeaderTile extends TileItem {

    public final long timestamp;
    public final CharSequence dateText;
    public final CharSequence summaryText;
    public final StringBuilder forecastText;
    public final Drawable weatherIcon;

    public CalendarHeaderTile(CalendarTileSource source, long timestamp, DailyWeatherDataPoint weather) {
        super(2, timestamp);
        this.timestamp = timestamp;

        // source.clock must be a Launcher, or this cast throws ClassCastException before any field
        // is set.
        Launcher tileLauncher = (Launcher) source.clock;
        String patternString = tileLauncher.datePattern;

        this.dateText = DateFormat.format(patternString, timestamp);
        CharSequence relativeDate = new DateLabelFormatter(source.context, timestamp, true, 8).format();
        this.summaryText = relativeDate;

        Boolean showForecastBoolean = null;
        // The forecast is kept only when weather is non-null and the inherited key differs from
        // source.tileKey; otherwise the flag stays null and both forecastText and weatherIcon end
        // up null.
        if (weather != null && !Equality.areEqual(key, source.tileKey)) {
            showForecastBoolean = true;
        }

        boolean isSpecialTile = false;
        DailyWeatherDataPoint dailyWeather = null;

        if (Equality.areEqual(showForecastBoolean, true)) {
            isSpecialTile = true;
            dailyWeather = weather;
        }

        if (dailyWeather != null) {
            WeatherIconMapper mapper = WeatherIconMapper.instance;
            TemperatureUnit unit = ((TemperatureUnitProvider) source.unitProvider).getUnit();
            StringBuilder forecast = WeatherIconMapper.formatForecast(dailyWeather, unit);
            this.forecastText = forecast;

            // dailyWeather is non-null only when isSpecialTile was set, so unwrappedWeather equals
            // dailyWeather here; a null first condition keeps the forecast text but leaves the
            // icon null.
            DailyWeatherDataPoint unwrappedWeather = isSpecialTile ? dailyWeather : null;
            WeatherCondition condition = unwrappedWeather != null ? (WeatherCondition) CollectionUtils.firstOrNull(unwrappedWeather.conditions) : null;

            if (condition != null) {
                int iconResId = WeatherIconMapper.getIconResId(condition);
                Drawable drawable = ContextCompat.getDrawable(source.context, iconResId);
                this.weatherIcon = drawable;
            } else {
                this.weatherIcon = null;
            }
        } else {
            this.forecastText = null;
            this.weatherIcon = null;
        }
    }

    @Override
    public final int getLayoutId() {
        return R.layout.calendar_tile_header;
    }

    @Override
    public final boolean areItemsTheSame(Object other) {
        // other must be a TileItem or the cast throws; two headers match on equal keys whatever
        // their date or weather.
        TileItem tile = (TileItem) other;
        return tile instanceof CalendarHeaderTile && Equality.areEqual(this.key, tile.key);
    }

    @Override
    public final boolean areContentsTheSame(Object other) {
        TileItem baseItem = (TileItem) other;

        // A non-header throws IllegalArgumentException instead of returning false, so call this
        // only after areItemsTheSame has returned true.
        boolean isHeader = baseItem instanceof CalendarHeaderTile;
        if (!isHeader) {
            throw new IllegalArgumentException("Failed requirement.".toString());
        }

        CalendarHeaderTile headerTile = (CalendarHeaderTile) baseItem;
        return Equality.areEqual(this.dateText, headerTile.dateText) && Equality.areEqual(this.summaryText, headerTile.summaryText) && Equality.areEqual(this.forecastText, headerTile.forecastText);
    }

    @Override
    public final boolean equals(Object other) {
        // Matches areItemsTheSame and hashCode by comparing key only.
        if (this == other) return true;
        if (other instanceof CalendarHeaderTile) {
            CalendarHeaderTile otherTile = (CalendarHeaderTile) other;
            TileKey otherKey = otherTile.key;
            return Equality.areEqual(this.key, otherKey);
        }
        return false;
    }

    @Override
    public final int hashCode() {
        return this.key.hashCode();
    }

    public static final Companion Companion = new Companion();

    /** The Kotlin companion object; it holds nothing. */
    public static final class Companion {
    }
}
