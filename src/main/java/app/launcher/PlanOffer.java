package app.launcher;

/**
 * A Pro plan on offer: the product bought and, when the store shows one, a reference product of the
 * same period whose higher price is shown beside it (PurchasePlanSheet.buildPlanText).
 */
public final class PlanOffer {
    public final PlanProduct product;
    public final PlanProduct referenceProduct;

    public PlanOffer(PlanProduct product, PlanProduct referenceProduct) {
        this.product = product;
        this.referenceProduct = referenceProduct;
    }

    @Override
    public String toString() {
        return "PlanOffer(product=" + product + ", referenceProduct=" + referenceProduct + ")";
    }
}
