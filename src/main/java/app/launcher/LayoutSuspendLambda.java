/*
 * A two-argument coroutine body that calls KoinHolder.withContext with the PackResources marker,
 * the ShortcutIconBadge and the user from the resources' config, and returns its result. invoke
 * makes a fresh copy through create, bound to the given continuation, and runs that copy. Because
 * create copies both fields, each run works on its own instance.
 */
package app.launcher;

import android.os.UserHandle;
import kotlin.coroutines.Continuation;
import kotlinx.coroutines.CoroutineScope;
import kotlin.jvm.functions.Function2;
import kotlin.coroutines.jvm.internal.SuspendLambda;
import kotlin.Unit;

public final class LayoutSuspendLambda extends SuspendLambda implements Function2<Object, Object, Object> {

    public final PackResources sharedState;

    public final ShortcutIconBadge dispatcher;

    public LayoutSuspendLambda(PackResources dispatcher, ShortcutIconBadge debugTree, Continuation continuation) {
        super(2, continuation);
        this.sharedState = dispatcher;
        this.dispatcher = debugTree;
    }

    @Override
    public final Object invoke(Object scope, Object continuation) {
        CoroutineScope coroutineScope = (CoroutineScope) scope;
        return ((LayoutSuspendLambda) create(coroutineScope, (Continuation) continuation)).invokeSuspend(Unit.INSTANCE);
    }

    @Override
    public final Object invokeSuspend(Object result) {
        // Rethrows if resumed with a failure, before any work is done.
        ResultUtils.throwOnFailure(result);
        PackResources resources = sharedState;
        StateMarker context = resources.marker;
        ShortcutIconBadge dispatcher = this.dispatcher;
        UserHandle user = resources.config.user;
        // The trailing false and 4 are passed through unchanged, and the result is returned as is.
        Object value = KoinHolder.withContext(context, dispatcher, user, false, 4);
        return value;
    }

    @Override
    public final Continuation create(Object value, Continuation continuation) {
        LayoutSuspendLambda layoutSuspendLambda = new LayoutSuspendLambda(sharedState, dispatcher, continuation);
        return layoutSuspendLambda;
    }
}
