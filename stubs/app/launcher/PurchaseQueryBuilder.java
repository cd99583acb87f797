// Stand-in for Play Billing's QueryPurchasesParams.Builder (Play Billing is served by no registry).
package app.launcher;

public final class PurchaseQueryBuilder {
    public final int flags;
    /** "inapp" or "subs". */
    public String productType;

    public PurchaseQueryBuilder(int flags) {
        this.flags = flags;
    }
}
