/*
 * Suspend lambda of arity two that, when run, returns the result of getFirebaseInstanceId() on the
 * firebaseAnalytics field of the FirebaseIntegration it holds. invoke builds a fresh instance
 * through create and runs its body straight away.
 */
package app.launcher;

import kotlinx.coroutines.CoroutineScope;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.jvm.internal.SuspendLambda;
import kotlin.jvm.functions.Function2;

public final class InstanceIdFetcher extends SuspendLambda implements Function2<Object, Object, Object> {
    public final FirebaseIntegration this$0;

    public InstanceIdFetcher(FirebaseIntegration integration, Continuation completion) {
        super(2, completion);
        this.this$0 = integration;
    }

    /**
     * The scope is cast but not used, since create ignores it; the new fetcher shares this one's
     * integration and starts with UnitValue.INSTANCE.
     */
    @Override
    public final Object invoke(Object obj, Object completion) {
        CoroutineScope scope = (CoroutineScope) obj;
        return ((InstanceIdFetcher) create(scope, (Continuation) completion)).invokeSuspend(UnitValue.INSTANCE);
    }

    /**
     * The resumed value goes through ResultUtils.throwOnFailure before the id is read, and is
     * otherwise unused.
     */
    @Override
    public final Object invokeSuspend(Object obj) {
        ResultUtils.throwOnFailure(obj);
        return this.this$0.firebaseAnalytics.getFirebaseInstanceId();
    }

    @Override
    public final Continuation create(Object obj, Continuation completion) {
        return new InstanceIdFetcher(this.this$0, completion);
    }
}
