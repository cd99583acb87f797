package app.launcher;

import android.content.Context;
import android.view.View;
import kotlin.Unit;
import kotlin.coroutines.Continuation;

/**
 * Row action of the "change settings" options sheet for broken notifications (UiCallback case
 * 12): kind 0 opens the battery-optimization settings, kind 1 the manufacturer's autostart
 * settings, both through BatteryOptimizationAction's screens (its ids 1 and 0). Only these two
 * kinds are built with this constructor; the entry is the dialog navigator the sheet came from.
 */
public final class OpenSettingsAction implements ActionFunction {
    public final CacheableEntry entry;
    public final Context context;
    public final int kind;

    public OpenSettingsAction(CacheableEntry entry, Context context, int kind) {
        this.entry = entry;
        this.context = context;
        this.kind = kind;
    }

    @Override
    public Object invoke(Object sheet, Object view, Object continuation) {
        BatteryOptimizationAction open = new BatteryOptimizationAction(kind == 0 ? 1 : 0, context, (Continuation) continuation);
        open.anchorView = (View) view;
        return open.invokeSuspend(Unit.INSTANCE);
    }
}
