package app.launcher;

/** One Purchase row (a Play purchase the launcher has seen; jwt is the account backend's token for it). */
public final class PurchaseEntry {
    public final String purchaseToken;
    public final String sku;
    public final long purchaseTime;
    public final String orderId;
    public final String jwt;
    public final int flags;

    public PurchaseEntry(String purchaseToken, String sku, long purchaseTime, String orderId, String jwt, int flags) {
        this.purchaseToken = purchaseToken;
        this.sku = sku;
        this.purchaseTime = purchaseTime;
        this.orderId = orderId;
        this.jwt = jwt;
        this.flags = flags;
    }

    /** Compared field by field (PurchaseTransform re-reads a row and writes only when it is unchanged). */
    @Override
    public boolean equals(Object other) {
        if (this == other) {
            return true;
        }
        if (!(other instanceof PurchaseEntry)) {
            return false;
        }
        PurchaseEntry o = (PurchaseEntry) other;
        return purchaseTime == o.purchaseTime && flags == o.flags && purchaseToken.equals(o.purchaseToken)
                && sku.equals(o.sku) && orderId.equals(o.orderId) && java.util.Objects.equals(jwt, o.jwt);
    }

    @Override
    public int hashCode() {
        return java.util.Objects.hash(purchaseToken, sku, purchaseTime, orderId, jwt, flags);
    }
}
