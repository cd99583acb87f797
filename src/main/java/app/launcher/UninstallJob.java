package app.launcher;

import android.content.Intent;
import android.net.Uri;

import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlin.jvm.functions.Function2;

/**
 * The options sheet's "uninstall" and a shortcut's "remove" (ItemActionHandler types 17 and 30):
 * for an app, asks the system to uninstall it in its user profile, as UninstallRequester does.
 * Removing a pinned shortcut (type 30) needs the pinned-shortcut manager (PinnedShortcutManager.kt,
 * not compiling yet): left, the job does nothing for other items.
 */
public final class UninstallJob implements Function2<Object, Object, Object> {
    public final AppOptionsBuilder builder;

    public UninstallJob(AppOptionsBuilder builder, Continuation continuation) {
        this.builder = builder;
    }

    @Override
    public Object invoke(Object scope, Object completion) {
        if (!(builder.editSet instanceof AppShortcutItem)) {
            return Unit.INSTANCE;
        }
        AppDetailsTarget target = builder.editSet.itemContext;
        Intent intent = new Intent(Intent.ACTION_DELETE, Uri.parse("package:" + target.packageName));
        intent.putExtra(Intent.EXTRA_USER, target.user);
        intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
        ActivityLauncher.startSafely(builder.context, intent, null);
        return Unit.INSTANCE;
    }
}
