/*
 * Represents the purchase state where the billing client is not ready: it carries user data but
 * never any offers, and its equality, hash and text form are built from those two accessors.
 */
package app.launcher;

/**
 * Billing client not ready.
 */

public final class BillingNotReadyPlans extends PurchaseState implements PurchaseEventArg {
    public final FileEvent userData;

    public BillingNotReadyPlans(final FileEvent userData) {
        this.userData = userData;
    }

    @Override
    public final Offers getOffers() {
        // Always null here, so the offers check in equals compares null with null and hashCode
        // leaves offers out.
        return null;
    }

    @Override
    public final FileEvent getNiagaraldUserData() {
        return userData;
    }

    @Override
    public final boolean equals(final Object obj) {
        if (this == obj) {
            return true;
        }
        // The instanceof test also rejects null and every other state type.
        if (!(obj instanceof BillingNotReadyPlans)) {
            return false;
        }
        final BillingNotReadyPlans other = (BillingNotReadyPlans) obj;
        if (!Equality.equal(getOffers(), other.getOffers())) {
            return false;
        }
        if (!Equality.equal(getUserData(), other.getUserData())) {
            return false;
        }
        return true;
    }

    @Override
    public final int hashCode() {
        final FileEvent userData = getUserData();
        // Null user data hashes to 0.
        return userData == null ? 0 : userData.hashCode();
    }

    @Override
    public final String toString() {
        return "BillingClientNotReady("
                + "offers=" + getOffers()
                + ", niagaraldUserData=" + getUserData() + ')';
    }
}
