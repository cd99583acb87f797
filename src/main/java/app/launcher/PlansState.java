package app.launcher;

import java.util.Objects;

/**
 * A purchase state that shows a plan sheet (PurchaseProActivity.createDialogFor casts it to
 * PurchaseEventArg): the offers and the niagarald user data it was entered with, as ViewAllPlans
 * holds them. Equal when of the same state class with equal offers and user data.
 */
public abstract class PlansState extends PlansBase implements PurchaseEventArg {
    public final Offers offers;
    public final FileEvent niagaraldUserData;

    protected PlansState(Offers offers, FileEvent niagaraldUserData) {
        this.offers = offers;
        this.niagaraldUserData = niagaraldUserData;
    }

    @Override
    public Offers getOffers() {
        return offers;
    }

    @Override
    public FileEvent getNiagaraldUserData() {
        return niagaraldUserData;
    }

    @Override
    public boolean equals(Object other) {
        if (this == other) return true;
        if (other == null || other.getClass() != getClass()) return false;
        PlansState that = (PlansState) other;
        return Objects.equals(offers, that.offers) && Objects.equals(niagaraldUserData, that.niagaraldUserData);
    }

    @Override
    public int hashCode() {
        return Objects.hash(getClass(), offers, niagaraldUserData);
    }

    @Override
    public String toString() {
        return getClass().getSimpleName() + "(offers=" + offers + ", niagaraldUserData=" + niagaraldUserData + ")";
    }
}
