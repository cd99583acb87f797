package app.launcher;

import java.math.BigDecimal;

/**
 * One price of a Pro plan as the purchase sheets show it: the period it buys, the price (for
 * comparing) and its formatted text in the store's currency, and the free trial that comes with it.
 */
public final class PlanProduct {
    public final BillingPeriod period;
    public final BigDecimal price;
    public final String formattedPrice;
    public final String currencyCode;
    public final TrialStatus trial;

    public PlanProduct(BillingPeriod period, BigDecimal price, String formattedPrice, String currencyCode,
                       TrialStatus trial) {
        this.period = period;
        this.price = price;
        this.formattedPrice = formattedPrice;
        this.currencyCode = currencyCode;
        this.trial = trial;
    }

    @Override
    public String toString() {
        return "PlanProduct(period=" + period + ", price=" + price + ", formattedPrice=" + formattedPrice
                + ", currencyCode=" + currencyCode + ", trial=" + trial + ")";
    }
}
