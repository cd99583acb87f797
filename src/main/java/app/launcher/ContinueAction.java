package app.launcher;

import kotlin.Unit;
import kotlin.jvm.functions.Function3;

/**
 * The "confirm" / "continue" button of a sheet that asks before going on: a suspend (sheet, view)
 * action built as (target, continuation, kind). Kind 0 (the individual vote's confirm button,
 * DialogActionContinuation case 1) and kind 2 (the anycons customize sheet's continue button,
 * SettingsPageLambda) set the caller's flag (a ChangeFlag, Kotlin's BooleanRef), which the caller
 * reads once the sheet closes. Kind 5 (ActionHandler's analytics consent) is not in the tree.
 */
public final class ContinueAction implements Function3<Object, Object, Object, Object> {
    public final Object target;
    public final int kind;

    public ContinueAction(Object target, Object continuation, int kind) {
        this.target = target;
        this.kind = kind;
    }

    @Override
    public Object invoke(Object sheet, Object view, Object continuation) {
        switch (kind) {
            case 0:
            case 2:
                ((ChangeFlag) target).flag = true;
                return Unit.INSTANCE;
            default:
                throw new IllegalStateException("No continue action of kind " + kind);
        }
    }
}
