package app.launcher;

import android.view.View;

/**
 * A plan button of the purchase sheet (PurchaseStateView): kind 5 the primary (yearly) plan, kind 4
 * the secondary (lifetime) one; a tap buys that plan through its product's purchase action (the
 * backend's checkout for an external plan, Play's purchase flow for a Play plan). Nothing here grants
 * Pro.
 */
public final class PlanClickListener implements View.OnClickListener {
    public final PlanOffer plan;
    public final int kind;

    public PlanClickListener(PlanOffer plan, int kind) {
        this.plan = plan;
        this.kind = kind;
    }

    @Override
    public void onClick(View view) {
        switch (kind) {
            case 4:
            case 5:
                PlanProduct product = plan.product;
                if (product != null && product.purchase != null) {
                    product.purchase.invoke();
                }
                return;
            default:
                throw new IllegalStateException("PlanClickListener kind " + kind);
        }
    }
}
