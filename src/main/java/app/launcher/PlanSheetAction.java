package app.launcher;

import android.view.View;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;

/**
 * The links of a plan sheet's footer (PurchasePlanSheet, run by CallbackClickSpan with the tapped
 * view): kind 0 "help" opens the help centre; kind 1 "view plans" / "go back" toggles between the
 * list of all plans (ViewAllPlans) and the first sheet (PurchaseRequest); kind 2 "restore membership"
 * syncs the purchases again (LauncherOwnerRestore); kind 3, the "signed in as" line, shows the
 * account's profile sheet (SignOutEvent: sign out or contact the developer).
 */
public final class PlanSheetAction extends LambdaBase implements Function1 {
    public final PurchasePlanSheet sheet;
    public final int kind;

    public PlanSheetAction(PurchasePlanSheet sheet, int kind) {
        super(1);
        this.sheet = sheet;
        this.kind = kind;
    }

    @Override
    public Object invoke(Object view) {
        LauncherOwner controller = sheet.animationSpec;
        switch (kind) {
            case 0:
                BrowserLauncher.open(((View) view).getContext(), ButtonAction.HELP_CENTRE);
                break;
            case 1:
                controller.plansShown = !controller.plansShown;
                controller.setPurchaseState(controller.plansShown
                        ? new ViewAllPlans(controller.purchaseOffers, controller.account)
                        : new PurchaseRequest(controller.purchaseOffers, controller.account));
                break;
            case 2:
                LauncherOwnerRestore.restorePurchases(controller);
                break;
            case 3:
                controller.setPurchaseState(SignOutEvent.INSTANCE);
                break;
            default:
                throw new IllegalStateException("PlanSheetAction kind " + kind);
        }
        return Unit.INSTANCE;
    }
}
