package app.launcher;

import kotlin.coroutines.Continuation;

/**
 * The "Count me in" button of the digital wellbeing initiative's sheet (PrivacyOnboardingAction
 * 4): the user joins the initiative (opt-in version 2, which UsageReportManager watches to start
 * the usage reports) and the initiative's tip counts as seen.
 */
public final class CountMeInAction implements ActionFunction {
    public final MigrationTipManager manager;

    public CountMeInAction(MigrationTipManager manager, Object continuation) {
        this.manager = manager;
    }

    @Override
    public Object invoke(Object sheet, Object view, Object continuation) {
        manager.getPreferences().edit().putInt("dralalio.launcher.key.WELLBEING_INITIATIVE_OPT_IN_VERSION", 2).apply();
        return MigrationTipManager.Companion.markMigrationTipAcknowledged(manager, (Continuation) continuation);
    }
}
