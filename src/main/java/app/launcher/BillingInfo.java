package app.launcher;

/** The billing info of a PurchaseItem: the currency its price is in (AccountScreenAction 12). */
public final class BillingInfo {
    public final String currency;

    public BillingInfo(String currency) {
        this.currency = currency;
    }
}
