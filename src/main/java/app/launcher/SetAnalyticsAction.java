package app.launcher;

import kotlin.Unit;

/**
 * The turn-off buttons of the privacy sheets (DialogBuilder.setToggle's disable action), told
 * apart by kind: 0 app categorization asks first (the "are you sure" alert,
 * PrivacyOnboardingAction 2, whose "I understand" turns it off); 1 leaves the digital wellbeing
 * initiative (the opt-in version is cleared; UsageReportManager then rotates the usage id).
 */
public final class SetAnalyticsAction implements ActionFunction {
    public final MigrationTipManager manager;
    public final int kind;

    public SetAnalyticsAction(MigrationTipManager manager, Object continuation, int kind) {
        this.manager = manager;
        this.kind = kind;
    }

    @Override
    public Object invoke(Object sheet, Object view, Object continuation) {
        if (kind == 0) {
            ((TaskDispatcher) manager.getCacheableEntry()).showAlert(new PrivacyOnboardingAction(manager, 2));
        } else {
            manager.getPreferences().edit().putInt("dralalio.launcher.key.WELLBEING_INITIATIVE_OPT_IN_VERSION", 0).apply();
        }
        return Unit.INSTANCE;
    }
}
