package app.launcher;

public final class LoadActionContinuation extends SuspendBlock implements BinaryFunction {
    public final AppOptionsBuilder owner;

    public LoadActionContinuation(AppOptionsBuilder libAppOptionsAdapter, TaskContinuation $continuation) {
        super(2, $continuation);
        this.owner = libAppOptionsAdapter;
    }

    @Override
    public final Object invoke(Object p1, Object p2) {
        // p1 is the scope and p2 the continuation; a fresh instance is created for each call and
        // started with the unit value.
        return ((LoadActionContinuation) create((TaskContinuation) p2, (TaskScope) p1)).invokeSuspend(UnitResult.value);
    }

    @Override
    public final Object invokeSuspend(Object result) {
        // A failed result is rethrown here before the owner is touched.
        ResultUtils.throwIfFailure(result);
        // The bind result is returned directly as the outcome of this block.
        return ((ActionHolder) this.owner.optionsHost).bind(((ParentPopupItem) this.owner.editSource).appInfo);
    }

    @Override
    public final TaskContinuation create(TaskContinuation $continuation, Object value) {
        return new LoadActionContinuation(this.owner, $continuation);
    }
}
