package app.launcher;

import java.math.BigDecimal;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;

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
    /** Buys this price (PriceOfferLoader's external purchase); null where no action is attached. */
    public final Function0<Unit> purchase;

    public PlanProduct(BillingPeriod period, BigDecimal price, String formattedPrice, String currencyCode,
                       TrialStatus trial) {
        this.period = period;
        this.price = price;
        this.formattedPrice = formattedPrice;
        this.currencyCode = currencyCode;
        this.trial = trial;
        this.purchase = null;
    }

    public PlanProduct(BillingPeriod period, BigDecimal price, String formattedPrice, String currencyCode,
                       TrialStatus trial, Function0<Unit> purchase) {
        this.period = period;
        this.price = price;
        this.formattedPrice = formattedPrice;
        this.currencyCode = currencyCode;
        this.trial = trial;
        this.purchase = purchase;
    }

    @Override
    public String toString() {
        return "PlanProduct(period=" + period + ", price=" + price + ", formattedPrice=" + formattedPrice
                + ", currencyCode=" + currencyCode + ", trial=" + trial + ")";
    }
}
