package app.launcher;

import kotlin.coroutines.Continuation;
import kotlinx.coroutines.CoroutineScope;
import kotlin.coroutines.jvm.internal.SuspendFunction;
import kotlin.coroutines.jvm.internal.SuspendLambda;
import kotlin.Unit;

public final class CoroutineContinuation3 extends SuspendLambda implements SuspendFunction {
    public final PinnedShortcutManager scope;
    public final LauncherItem block;

    public CoroutineContinuation3(PinnedShortcutManager pinnedShortcutManager, LauncherItem launcherItem, Continuation continuation) {
        super(2, continuation);
        this.scope = pinnedShortcutManager;
        this.block = launcherItem;
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        CoroutineScope coroutineScope = (CoroutineScope) obj;
        return ((CoroutineContinuation3) create((Continuation) obj2, coroutineScope)).invokeSuspend(Unit.INSTANCE);
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        ResultUtils.throwOnFailure(obj);
        AppShortcutItem cp = (AppShortcutItem) this.block;
        return ErrorReporter.getComponentShortcuts$default(this.scope, cp, false, 4);
    }

    @Override
    public final Continuation create(Continuation completion, Object obj) {
        return new CoroutineContinuation3(this.scope, this.block, completion);
    }
}
