package core;

import app.launcher.Navigator;
import dralalio.launcher.notification.batching.BatchedNotificationsActivity;
import kotlin.Unit;
import kotlin.jvm.functions.Function2;
import kotlin.jvm.internal.Reflection;
import org.koin.core.context.GlobalContext;

/**
 * The batched-notifications activity's start job (run in its lifecycle scope): the loader's
 * screen is shown on the app-wide dialog navigator (the root Navigator), whose entry of the
 * activity's access level the activity then shows.
 */
public final class BatchCollectTask implements Function2 {
    public final NotificationBatchLoader loader;
    public final BatchedNotificationsActivity activity;

    public BatchCollectTask(NotificationBatchLoader loader, BatchedNotificationsActivity activity, Object continuation) {
        this.loader = loader;
        this.activity = activity;
    }

    @Override
    public Object invoke(Object scope, Object continuation) {
        Navigator navigator = (Navigator) GlobalContext.INSTANCE.get().getScopeRegistry().getRootScope()
                .get(Reflection.getOrCreateKotlinClass(Navigator.class), null, null);
        navigator.show(loader);
        return Unit.INSTANCE;
    }
}
