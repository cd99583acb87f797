package app.launcher;

import dralalio.launcher.notification.NotificationListener;
import dralalio.launcher.util.SwitchCaseException;

import kotlin.Unit;

/**
 * Disable buttons of the enable/disable sheets (DialogBuilder.setCallbacks / setToggle), R8-merged
 * and told apart by kind. Kind 4 is the notification summary sheet's (PreferenceScreenInitializer 1):
 * it turns notification batching off; the connected listener, which watches the setting, then
 * releases its batcher. Kind 0 (PrivacyOnboardingAction's usage-reports sheet, built with
 * (MigrationTipManager, continuation, 0)) is not written: what it switches off is not in the tree.
 */
public final class OpenPrivacyPolicyAction implements ActionFunction {
    public final DisabledState state;
    public final NotificationListener listener;
    public final int kind;

    public OpenPrivacyPolicyAction(DisabledState state, NotificationListener listener, Object continuation, int kind) {
        this.state = state;
        this.listener = listener;
        this.kind = kind;
    }

    @Override
    public Object invoke(Object sheet, Object view, Object continuation) {
        if (kind != 4) {
            throw new SwitchCaseException(kind);
        }
        StringResolver.putBoolean(state.prefs, "dralalio.launcher.key.NOTIFICATION_BATCHING_ENABLED", false);
        return Unit.INSTANCE;
    }
}
