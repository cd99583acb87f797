package app.launcher;

import dralalio.launcher.notification.NotificationListener;
import dralalio.launcher.util.SwitchCaseException;

import kotlin.Unit;

/**
 * Disable buttons of the enable/disable sheets (DialogBuilder.setCallbacks / setToggle), R8-merged
 * and told apart by kind. Kind 4 is the notification summary sheet's (PreferenceScreenInitializer 1):
 * it turns notification batching off; the connected listener, which watches the setting, then
 * releases its batcher. Kind 0 is the error and usage reports sheet's (PrivacyOnboardingAction 3,
 * built with (MigrationTipManager, continuation, 0)): it turns the reports (the ANALYTICS setting,
 * which FirebaseAnalyticsController watches) off.
 */
public final class OpenPrivacyPolicyAction implements ActionFunction, TripleArgFunction {
    public final DisabledState state;
    public final NotificationListener listener;
    public final MigrationTipManager manager;
    public final int kind;

    public OpenPrivacyPolicyAction(DisabledState state, NotificationListener listener, Object continuation, int kind) {
        this.state = state;
        this.listener = listener;
        this.manager = null;
        this.kind = kind;
    }

    public OpenPrivacyPolicyAction(MigrationTipManager manager, Object continuation, int kind) {
        this.state = null;
        this.listener = null;
        this.manager = manager;
        this.kind = kind;
    }

    @Override
    public Object invoke(Object sheet, Object view, Object continuation) {
        if (kind == 0) {
            StringResolver.putBoolean(manager.getPreferences(), "dralalio.launcher.key.ANALYTICS", false);
            return Unit.INSTANCE;
        }
        if (kind != 4) {
            throw new SwitchCaseException(kind);
        }
        StringResolver.putBoolean(state.prefs, "dralalio.launcher.key.NOTIFICATION_BATCHING_ENABLED", false);
        return Unit.INSTANCE;
    }
}
