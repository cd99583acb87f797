package app.launcher;

import java.util.Objects;

/**
 * What the purchase screen offers (LauncherOwner.purchaseOffers, PriceOfferLoader): an extra
 * promotion (invite, seasonal, welcome or price-increase offer), the yearly plan and the lifetime
 * plan; each may be missing.
 */
public final class Offers {
    public final Object extraOffer;
    public final PlanOffer yearlyOffer;
    public final PlanOffer lifetimeOffer;

    public Offers(Object extraOffer, PlanOffer yearlyOffer, PlanOffer lifetimeOffer) {
        this.extraOffer = extraOffer;
        this.yearlyOffer = yearlyOffer;
        this.lifetimeOffer = lifetimeOffer;
    }

    @Override
    public boolean equals(Object other) {
        if (this == other) {
            return true;
        }
        if (!(other instanceof Offers)) {
            return false;
        }
        Offers that = (Offers) other;
        return Objects.equals(extraOffer, that.extraOffer) && Objects.equals(yearlyOffer, that.yearlyOffer)
                && Objects.equals(lifetimeOffer, that.lifetimeOffer);
    }

    @Override
    public int hashCode() {
        return Objects.hash(extraOffer, yearlyOffer, lifetimeOffer);
    }

    @Override
    public String toString() {
        return "Offers(extraOffer=" + extraOffer + ", yearlyOffer=" + yearlyOffer + ", lifetimeOffer="
                + lifetimeOffer + ")";
    }
}
