package app.launcher;

import kotlin.Unit;

/**
 * The switches of the privacy overview sheet (PrivacyOnboardingAction 0): 0 error and usage
 * reports, 1 the digital wellbeing initiative, 2 app categorization. Switching reports or
 * categorization on stores it at once; switching either off opens its sheet, whose buttons ask to
 * keep it or turn it off (3 the reports alert, 1 the categorization sheet). The wellbeing switch
 * always opens the initiative's sheet (4), which offers joining or, once joined, leaving.
 * Run as (sheet, view, new state); when the third argument is not the new state, the stored value
 * flipped is.
 */
public final class OptInToggleAction implements ActionFunction {
    public final MigrationTipManager manager;
    public final int kind;

    public OptInToggleAction(MigrationTipManager manager, int kind) {
        this.manager = manager;
        this.kind = kind;
    }

    @Override
    public Object invoke(Object sheet, Object view, Object state) {
        TaskDispatcher dialogs = (TaskDispatcher) manager.getCacheableEntry();
        switch (kind) {
            case 0: {
                boolean on = state instanceof Boolean ? (Boolean) state
                        : !((FirebaseAnalyticsController) manager.analytics).isAnalyticsEnabled();
                if (on) {
                    StringResolver.putBoolean(manager.getPreferences(), "dralalio.launcher.key.ANALYTICS", true);
                } else {
                    dialogs.showAlert(new PrivacyOnboardingAction(manager, 3));
                }
                break;
            }
            case 1:
                dialogs.dispatch(new PrivacyOnboardingAction(manager, 4));
                break;
            default: {
                String key = "dralalio.launcher.key.PERMISSION_APP_CATEGORIZATION";
                boolean on = state instanceof Boolean ? (Boolean) state
                        : !manager.getPreferences().getBoolean(key, false);
                if (on) {
                    StringResolver.putBoolean(manager.getPreferences(), key, true);
                } else {
                    dialogs.dispatch(new PrivacyOnboardingAction(manager, 1));
                }
                break;
            }
        }
        return Unit.INSTANCE;
    }
}
