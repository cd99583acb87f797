package app.launcher;

import android.content.SharedPreferences;
import kotlin.Unit;

/**
 * The usage breaker sheet's suspend (sheet, view) button actions, built as (controller,
 * continuation, kind). Kind 2 is the disable / keep-disabled button of its Pro-gated toggle
 * (ActionHandler 0): it turns ENABLE_USAGE_BREAKER off, whose preference listener then tears the
 * breaker down (UsageBreakerController.refreshBreaker). Other kinds are not in the tree.
 */
public final class BreakerContinuation implements ActionFunction {
    public final UsageBreakerController controller;
    public final int kind;

    public BreakerContinuation(UsageBreakerController controller, Object continuation, int kind) {
        this.controller = controller;
        this.kind = kind;
    }

    @Override
    public Object invoke(Object sheet, Object view, Object continuation) {
        if (kind != 2) {
            throw new IllegalStateException("No usage breaker action of kind " + kind);
        }
        SharedPreferences preferences = controller.getPreferences();
        preferences.edit().putBoolean("dralalio.launcher.key.ENABLE_USAGE_BREAKER", false).apply();
        return Unit.INSTANCE;
    }
}
