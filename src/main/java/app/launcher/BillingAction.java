package app.launcher;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;

/**
 * Fills a dialog of the account (sign-in) flow, told apart by kind. Kind 0 is the flow's first
 * dialog (DefaultBillingFlow.start): the PRO_ONBOARDING_LINK_EMAIL card's button shows it through
 * the flow's own dispatcher (OnboardingClickAction 5), as BackupRestoreManager's OPEN_BILLING does.
 */
public final class BillingAction implements Function1 {
    public final DefaultBillingFlow flow;
    public final int kind;

    public BillingAction(DefaultBillingFlow flow, int kind) {
        this.flow = flow;
        this.kind = kind;
    }

    @Override
    public Object invoke(Object dialog) {
        flow.start((SurveySheet) dialog);
        return Unit.INSTANCE;
    }
}
