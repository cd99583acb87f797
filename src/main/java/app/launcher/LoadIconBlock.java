package app.launcher;

import android.content.Context;
import android.graphics.drawable.Drawable;
import android.os.UserHandle;

import kotlin.coroutines.Continuation;
import kotlin.jvm.functions.Function2;
import kotlinx.coroutines.CoroutineScope;

/**
 * The block AppShortcutItem2.loadIconInternal runs on the IO dispatcher: the application's icon
 * from the package manager, with the profile badge added when a badged icon is asked for
 * (AppInfo.loadIconBadged) and the item belongs to a user. It does not suspend, so it returns the
 * icon directly (as WidgetIconLoadBlock does for widgets).
 */
public final class LoadIconBlock implements Function2<CoroutineScope, Continuation<? super Drawable>, Object> {
    public final AppShortcutItem2 item;
    public final Context context;
    public final boolean shouldBadge;

    public LoadIconBlock(AppShortcutItem2 item, Context context, boolean shouldBadge, Continuation continuation) {
        this.item = item;
        this.context = context;
        this.shouldBadge = shouldBadge;
    }

    @Override
    public Object invoke(CoroutineScope scope, Continuation<? super Drawable> continuation) {
        Drawable icon = item.applicationInfo.loadIcon(item.packageManager);
        UserHandle user = item.itemContext.user;
        if (shouldBadge && icon != null && user != null) {
            return item.packageManager.getUserBadgedIcon(icon, user);
        }
        return icon;
    }
}
