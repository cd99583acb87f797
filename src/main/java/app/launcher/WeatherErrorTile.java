package app.launcher;

import android.view.View;

import dralalio.launcher.R;
import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;

/**
 * The at-a-glance sheet's entry shown in place of the weather strip when the weather could not be
 * loaded; a tap runs onClick (DialogActionContinuation 4: reports the NoWeatherDataException).
 */
public final class WeatherErrorTile extends TileItem {
    /** The tap on the error tile's view (LauncherViewHolder's bind for calendar_tile_weather_error). */
    public static final Function2<View, Object, Unit> CLICK = (view, item) -> {
        ((WeatherErrorTile) item).onClick.invoke(view);
        return Unit.INSTANCE;
    };

    public final long timeMillis;
    public final Function1 onClick;

    public WeatherErrorTile(long timeMillis, Function1 onClick) {
        super(0, timeMillis);
        this.timeMillis = timeMillis;
        this.onClick = onClick;
    }

    @Override
    public int getLayoutId() {
        return R.layout.calendar_tile_weather_error;
    }

    @Override
    public boolean areItemsTheSame(Object other) {
        return other instanceof WeatherErrorTile;
    }

    @Override
    public boolean areContentsTheSame(Object other) {
        return true;
    }
}
