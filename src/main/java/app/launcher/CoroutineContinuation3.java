/*
 * Suspend lambda that loads a shortcut item's component shortcuts inside a coroutine scope.
 * Calling invoke makes a fresh copy through create, bound to the given continuation, and runs it
 * with Unit. invokeSuspend has no suspension point, so it finishes in one pass. It casts the
 * stored AppInfo to AppShortcutItem and returns the result of
 * ErrorReporter.getComponentShortcuts$default for the manager and that item.
 */
package app.launcher;

import kotlin.coroutines.Continuation;
import kotlinx.coroutines.CoroutineScope;
import kotlin.jvm.functions.Function2;
import kotlin.coroutines.jvm.internal.SuspendLambda;
import kotlin.Unit;

public final class CoroutineContinuation3 extends SuspendLambda implements Function2<Object, Object, Object> {
    public final PinnedShortcutManager scope;
    public final AppInfo block;

    public CoroutineContinuation3(PinnedShortcutManager pinnedShortcutManager, AppInfo launcherItem, Continuation continuation) {
        super(2, continuation);
        this.scope = pinnedShortcutManager;
        this.block = launcherItem;
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        CoroutineScope coroutineScope = (CoroutineScope) obj;
        // Each invoke runs on a new instance from create, so calls share no per-call state.
        return ((CoroutineContinuation3) create(coroutineScope, (Continuation) obj2)).invokeSuspend(Unit.INSTANCE);
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        ResultUtils.throwOnFailure(obj);
        // Throws ClassCastException if the stored item is not an AppShortcutItem.
        AppShortcutItem cp = (AppShortcutItem) this.block;
        return ErrorReporter.getComponentShortcuts$default(this.scope, cp, false, 4);
    }

    @Override
    public final Continuation create(Object obj, Continuation completion) {
        return new CoroutineContinuation3(this.scope, this.block, completion);
    }
}
