package app.launcher;

/**
 * A purchasable item as AccountScreenAction's CURRENCY_OF_ITEM lambda reads it: its billing info
 * (a BillingInfo) holds the price currency.
 */
public final class PurchaseItem {
    public final Object billingInfo;

    public PurchaseItem(Object billingInfo) {
        this.billingInfo = billingInfo;
    }
}
