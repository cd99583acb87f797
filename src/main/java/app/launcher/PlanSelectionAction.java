package app.launcher;

import kotlin.Unit;
import kotlin.jvm.functions.Function2;

/**
 * A plan row tapped on the plan sheet (UiCallback 9), run in the sheet's scope. Purchases go
 * through Play Billing, whose stand-in answers unpaid, so the plan choice ends in the controller
 * syncing the purchase state again (GUESS: the sources hold no purchase call for the plan).
 */
public final class PlanSelectionAction implements Function2 {
    public final PurchasePlanSheet sheet;
    public final AccountInfo plan;

    public PlanSelectionAction(PurchasePlanSheet sheet, AccountInfo plan, Object continuation) {
        this.sheet = sheet;
        this.plan = plan;
    }

    @Override
    public Object invoke(Object scope, Object continuation) {
        LauncherOwner controller = sheet.animationSpec;
        if (controller != null) {
            controller.refresh();
        }
        return Unit.INSTANCE;
    }
}
