/*
 * Two-argument callback that ignores both arguments and runs one of three actions for the stored
 * app, chosen by caseIndex. Cases 0 and the default start a coroutine job in the owner request's
 * scope. Case 1 dispatches an AppAction to the request's host with the request's callback. Every
 * path returns the unit value.
 */
package app.launcher;

import androidx.annotation.NonNull;
import kotlinx.coroutines.CoroutineScope;

public final class ClickActionLambda extends LambdaBase implements BinaryFunction {

    public final int caseIndex;
    @NonNull public final ShortcutPinRequest owner;
    public final AppInfo listener;

    @Override
    public Object invoke(Object param1, Object param2) {
        switch (caseIndex) {
            case 0: {
                ShortcutPinRequest request = owner;
                CoroutineLauncher.launch((CoroutineScope) request.scope, null, new AppActionJob(request, listener, null), 3);
                return UnitValue.INSTANCE;
            }
            case 1: {
                ShortcutPinRequest request = owner;
                ActionDispatcher.dispatch((ActionHost) request.host, new AppAction(listener, 13, (ActionCallback) request.callback));
                return UnitValue.INSTANCE;
            }
            // Any caseIndex other than 0 or 1 lands here, so the alternate job is also the
            // fallback.
            default: {
                ShortcutPinRequest request = owner;
                CoroutineLauncher.launch((CoroutineScope) request.scope, null, new AppAlternateActionJob(request, listener, null), 3);
                return UnitValue.INSTANCE;
            }
        }
    }

    public ClickActionLambda(@NonNull ShortcutPinRequest owner, AppInfo listener, int caseIndex) {
        super(2);
        this.caseIndex = caseIndex;
        this.owner = owner;
        this.listener = listener;
    }
}
