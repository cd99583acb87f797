// Stand-in for Play Billing's QueryProductDetailsParams.Product.Builder (Play Billing is served by
// no registry).
package app.launcher;

public final class ProductBuilder {
    public String productId;
    public String productType;
}
