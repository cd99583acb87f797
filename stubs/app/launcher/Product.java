// Stand-in for Play Billing's QueryProductDetailsParams.Product (Play Billing is served by no
// registry): a product id and its type to ask details for.
package app.launcher;

public final class Product {
    public final String productId;
    public final String productType;

    public Product(ProductBuilder builder) {
        this.productId = builder.productId;
        this.productType = builder.productType;
    }
}
