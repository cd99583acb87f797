package app.launcher;

import android.content.Context;
import kotlinx.coroutines.CoroutineScope;

/**
 * Koin singleton built by ComponentFactory case 3 from the app context, the app CoroutineScope
 * and the Scheduler (ActionKind registers it; its literal named it FlagProvider). No member of it
 * is read anywhere in the tree, so it only holds what its factory hands it.
 */
public final class SyncWorker {
    public final Context context;
    public final CoroutineScope scope;
    public final Scheduler scheduler;

    public SyncWorker(Context context, CoroutineScope scope, Scheduler scheduler) {
        this.context = context;
        this.scope = scope;
        this.scheduler = scheduler;
    }
}
