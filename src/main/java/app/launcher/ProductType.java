package app.launcher;

/**
 * The kinds of Pro product sold on Play, read from a SKU's second part (`*.iap.pro.*` is the
 * lifetime purchase, `*.sub.pro.*` the subscription; launcher.LoopingLayoutUtils.parseProSku).
 */
public enum ProductType {
    PRO_LIFETIME,
    PRO_SUBSCRIPTION
}
