/*
 * Holds one Offers and one FileEvent, returns them through the PurchaseEventArg getters, and bases
 * equality, hashing and the text form on those two fields only.
 */
package app.launcher;

import kotlin.jvm.internal.Intrinsics;

public final class ViewAllPlans extends PlansBase implements PurchaseEventArg {
    public final Offers offers;
    public final FileEvent niagaraldUserData;

    public ViewAllPlans(Offers offers, FileEvent niagaraldUserData) {
        this.offers = offers;
        this.niagaraldUserData = niagaraldUserData;
    }

    public boolean equals(Object other) {
        if (this == other) return true;
        if (!(other instanceof ViewAllPlans)) return false;
        ViewAllPlans obj = (ViewAllPlans)other;
        // Intrinsics.areEqual counts two nulls as equal, which matches hashCode giving 0 for a
        // null field.
        if (!Intrinsics.areEqual(this.offers, obj.offers)) return false;
        if (!Intrinsics.areEqual(this.niagaraldUserData, obj.niagaraldUserData)) return false;
        return true;
    }

    public int hashCode() {
        int result = this.offers == null ? 0 : this.offers.hashCode();
        // The result is 31 * offersHash + userDataHash, so hashes 2 and 5 give 67, and two null
        // fields give 0.
        result *= 31;
        int userDataHash = this.niagaraldUserData == null ? 0 : this.niagaraldUserData.hashCode();
        result = result + userDataHash;
        return result;
    }

    public String toString() {
        return "ViewAllPlans(offers=" + this.offers + ", niagaraldUserData=" + this.niagaraldUserData + ")";
    }

    @Override
    public Offers getOffers() {
        return this.offers;
    }

    @Override
    public FileEvent getNiagaraldUserData() {
        return this.niagaraldUserData;
    }
}
