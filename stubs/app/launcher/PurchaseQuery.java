// Stand-in for Play Billing's QueryPurchasesParams (Play Billing is served by no registry).
package app.launcher;

public final class PurchaseQuery {
    public final String productType;

    public PurchaseQuery(PurchaseQueryBuilder builder) {
        if (builder.productType == null) {
            throw new IllegalArgumentException("Product type must be set");
        }
        this.productType = builder.productType;
    }
}
