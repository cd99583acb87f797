package app.launcher;

/**
 * Coroutine body that resolves to the analytics instance id of the owning integration.
 */
public final class InstanceIdFetcher extends CoroutineLambda implements BinaryFunction {
    public final FirebaseIntegration this$0;

    public InstanceIdFetcher(FirebaseIntegration integration, ContinuationHandle completion) {
        super(2, completion);
        this.this$0 = integration;
    }

    @Override
    public final Object invoke(Object obj, Object completion) {
        TaskScope scope = (TaskScope) obj;
        // Builds a fresh instance for this scope and completion, then runs it with Unit as its
        // input.
        return ((InstanceIdFetcher) create((ContinuationHandle) completion, scope)).fetchInstanceId(UnitValue.INSTANCE);
    }

    @Override
    public final Object fetchInstanceId(Object obj) {
        // Rethrows a failed prior result before reading the id.
        ResultUtils.throwOnFailure(obj);
        return this.this$0.firebaseAnalytics.getFirebaseInstanceId();
    }

    @Override
    public final ContinuationHandle create(ContinuationHandle completion, Object obj) {
        return new InstanceIdFetcher(this.this$0, completion);
    }
}
