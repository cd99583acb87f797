/*
 * Starts BatchedNotificationsActivity from the batcher's context when invoked, ignoring the scope
 * and completion arguments, and returns Unit. It does not suspend, so it finishes within a single
 * invoke call.
 */
package app.launcher;

import android.content.Intent;

import dralalio.launcher.notification.batching.BatchedNotificationsActivity;

import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlin.jvm.functions.Function2;

/**
 * Opens the batched-notifications list from the batch-arrived notice (ActionLambda 22), as the
 * batch summary notification's tap does (BatchNotificationManager.postSummary's intent).
 */
public final class NoticeSyncTask implements Function2<Object, Object, Object> {
    public final NoticeSyncRequest request;
    public final BatchNotificationManager manager;

    public NoticeSyncTask(NoticeSyncRequest request, BatchNotificationManager manager, Continuation continuation) {
        this.request = request;
        this.manager = manager;
    }

    @Override
    public Object invoke(Object scope, Object completion) {
        Intent intent = new Intent(manager.context, BatchedNotificationsActivity.class);
        // NEW_TASK is needed because the context may not be an activity, and CLEAR_TASK, which
        // only works together with NEW_TASK, clears the activity's existing task so the list
        // always opens fresh.
        intent.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK | Intent.FLAG_ACTIVITY_CLEAR_TASK);
        manager.context.startActivity(intent);
        return Unit.INSTANCE;
    }
}
