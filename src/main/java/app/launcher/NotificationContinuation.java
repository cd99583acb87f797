/*
 * Holds the suspended state of NotificationListener.refreshGroup: the resume result, a state label
 * and two saved locals. On resume it stores the result, sets label's sign bit and calls
 * refreshGroup again with a null first argument and itself.
 */
package app.launcher;

import dralalio.launcher.notification.NotificationListener;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.jvm.internal.ContinuationImpl;

public final class NotificationContinuation extends ContinuationImpl {
    public final NotificationListener this_refreshGroup;
    public Object result;
    public int label;
    public NotificationListener pendingListener;
    public AppDetailsTarget pendingCall;

    public NotificationContinuation(NotificationListener notificationListener, Continuation continuation) {
        super(continuation);
        this.this_refreshGroup = notificationListener;
    }

    @Override
    public final Object invokeSuspend(Object $result) {
        this.result = $result;
        this.label |= Integer.MIN_VALUE;
        return this.this_refreshGroup.refreshGroup(null, this);
    }
}
