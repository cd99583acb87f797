package app.launcher;

import android.content.Context;
import android.graphics.drawable.Drawable;

import kotlin.coroutines.Continuation;
import kotlin.jvm.functions.Function2;
import kotlinx.coroutines.CoroutineScope;

/**
 * The block AppWidgetItem.loadIconInternal runs on the IO dispatcher: the widget provider's icon
 * at the screen's density (null when the provider has none). It does not suspend, so it returns
 * the icon directly.
 */
public final class WidgetIconLoadBlock implements Function2<CoroutineScope, Continuation<? super Drawable>, Object> {
    public final AppWidgetItem item;
    public final Context context;

    public WidgetIconLoadBlock(AppWidgetItem item, Context context, Continuation continuation) {
        this.item = item;
        this.context = context;
    }

    @Override
    public Object invoke(CoroutineScope scope, Continuation<? super Drawable> continuation) {
        return item.providerInfo.loadIcon(context, context.getResources().getDisplayMetrics().densityDpi);
    }
}
