/*
 * Adds nothing to PurchaseSimpleSheet; its one constructor passes every argument, in the same
 * order, to the superclass, where all state and logic live.
 */
package app.launcher;

public final class ParagraphLayout extends PurchaseSimpleSheet {
    public ParagraphLayout(PurchaseListener purchaseListener,
                           PurchaseScreenConfig screenConfig,
                           int tag,
                           int itemId,
                           CharSequence text,
                           DataHolder textMeasurePair1,
                           DataHolder textMeasurePair2,
                           boolean hasOwnedInfo,
                           int ownedStatus) {
        // The arguments are positional, so this order must match the superclass constructor
        // exactly.
        super(purchaseListener,
                screenConfig,
                tag,
                itemId,
                text,
                textMeasurePair1,
                textMeasurePair2,
                hasOwnedInfo,
                ownedStatus);
    }

}
