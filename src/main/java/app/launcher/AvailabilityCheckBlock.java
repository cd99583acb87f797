package app.launcher;

import android.content.Context;

public final class AvailabilityCheckBlock extends SuspendingBlock implements TwoArgFunction {
    public final Context context;

    public AvailabilityCheckBlock(Context context, ContinuationHandle continuation) {
        super(2, continuation);
        this.context = context;
    }

    @Override
    public final Object invoke(Object scopeObject, Object continuationObject) {
        TaskScope scope = (TaskScope) scopeObject;
        // Binds a fresh block to the given continuation, then runs the body with the unit value as
        // its first result.
        return ((AvailabilityCheckBlock) create((ContinuationHandle) continuationObject, scope)).invokeBody(UnitValue.INSTANCE);
    }

    @Override
    public final Object invokeBody(Object result) {
        // A failure handed in as the resumed result is rethrown here instead of running the check.
        ResultUtils.throwOnFailure(result);
        AvailabilityChecker checker = AvailabilityHolder.checker;
        int requiredVersion = AvailabilityChecker.requiredVersion;
        // Only a result of zero counts as available; any other code gives false.
        return checker.checkAvailability(this.context, requiredVersion) == 0;
    }

    @Override
    public final ContinuationHandle create(ContinuationHandle continuation, Object value) {
        return new AvailabilityCheckBlock(this.context, continuation);
    }
}
