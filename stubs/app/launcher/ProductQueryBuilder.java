// Stand-in for Play Billing's QueryProductDetailsParams.Builder (Play Billing is served by no
// registry).
package app.launcher;

import java.util.List;

public final class ProductQueryBuilder {
    public List<Product> products;
}
