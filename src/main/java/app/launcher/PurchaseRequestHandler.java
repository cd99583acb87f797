package app.launcher;

/**
 * The plan sheet of PurchaseRequest (a purchase was asked for): the offered plans on the sheet's
 * plan buttons (PurchaseRetryHandler.bindPlans) and the base's footer links; prices are shown
 * without tax.
 */
public final class PurchaseRequestHandler extends PurchasePlanSheet {

    public PurchaseRequestHandler(PurchaseListener listener, PlansView plans, RateStore rateStore) {
        super(listener, plans, rateStore);
    }

    @Override
    public void bindContent() {
        super.bindContent();
        PurchaseRetryHandler.bindPlans(this);
    }

    @Override
    public boolean isPriceWithTax() {
        return false;
    }
}
