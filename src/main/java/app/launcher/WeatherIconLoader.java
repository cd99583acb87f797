/*
 * A two-argument coroutine block that fills the preview's weather icon and temperature views from
 * the items it captured. The constructor stores the views, the list and the themed context.
 * Calling invoke copies them into a new instance through create, and that copy runs the body. Only
 * the first item is read.
 */
package app.launcher;

import android.content.Context;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.core.content.ContextCompat;

import java.util.List;

import kotlin.ResultKt;
import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlin.jvm.functions.Function2;

/**
 * The weather line of the weather settings' clock preview (WeatherSettingsLambda): shows the first
 * of items (WeatherSlot: the weather now) as its icon, drawn in the themed context (its
 * WeatherOnBackground style), and temperature; with no items both views stay invisible.
 */
public final class WeatherIconLoader extends SuspendBlock implements Function2<Object, Object, Object> {
    private final List items;
    private final ViewGroup clockGroup;
    private final ImageView icon;
    private final TextView text;
    private final Context themedContext;

    public WeatherIconLoader(List items, ViewGroup clockGroup, ImageView icon, TextView text,
            Context themedContext, Continuation continuation) {
        super(2, continuation);
        this.items = items;
        this.clockGroup = clockGroup;
        this.icon = icon;
        this.text = text;
        this.themedContext = themedContext;
    }

    @Override
    public final Continuation create(Object value, Continuation completion) {
        return new WeatherIconLoader(items, clockGroup, icon, text, themedContext, completion);
    }

    @Override
    public final Object invoke(Object scope, Object completion) {
        // Each call builds a fresh copy bound to the given continuation, then runs its body with
        // Unit as the resumed result.
        return ((WeatherIconLoader) create(scope, (Continuation) completion)).invokeSuspend(Unit.INSTANCE);
    }

    @Override
    public final Object invokeSuspend(Object result) {
        // A failed resume result is rethrown here, before any view is touched.
        ResultKt.throwOnFailure(result);
        // Returns early when the list is empty or its first item is not a WeatherSlot, leaving
        // both views as they were.
        if (items.isEmpty() || !(items.get(0) instanceof WeatherSlot)) {
            return Unit.INSTANCE;
        }
        WeatherSlot now = (WeatherSlot) items.get(0);
        icon.setImageDrawable(ContextCompat.getDrawable(themedContext, now.icon));
        // The temperature is rounded before the degree sign is added, so 20.6 shows as "21°".
        text.setText(WeatherIconMapper.formatTemperature(now.value));
        // The views are shown only after the drawable and text are both set.
        icon.setVisibility(ViewGroup.VISIBLE);
        text.setVisibility(ViewGroup.VISIBLE);
        return Unit.INSTANCE;
    }
}
