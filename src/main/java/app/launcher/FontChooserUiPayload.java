/*
 * Immutable holder for three references that acts as a value object. equals compares the fields
 * one by one, hashCode folds their hashes with the multiplier 31, and toString lists all three.
 */
package app.launcher;

public final class FontChooserUiPayload {
    public final CacheableEntry dialogManager;
    public final AccountInfo purchaseUiManager;
    public final FeedRepository feedRepository;

    public FontChooserUiPayload(CacheableEntry dialogManager, AccountInfo purchaseUiManager, FeedRepository feedRepository) {
        this.dialogManager = dialogManager;
        this.purchaseUiManager = purchaseUiManager;
        this.feedRepository = feedRepository;
    }

    @Override
    public final boolean equals(Object other) {
        // Identity returns true at once; otherwise the other object must be a FontChooserUiPayload
        // whose three fields each match via ObjectUtil.isEqual, checked in declaration order, with
        // the first mismatch returning false.
        if (this == other) return true;
        if (!(other instanceof FontChooserUiPayload)) return false;
        FontChooserUiPayload payload = (FontChooserUiPayload)other;
        CacheableEntry defaultGroupSnapshot = payload.dialogManager;
        if (!ObjectUtil.isEqual(this.dialogManager, defaultGroupSnapshot)) {
            return false;
        }
        if (!ObjectUtil.isEqual(this.purchaseUiManager, payload.purchaseUiManager)) {
            return false;
        }
        if (!ObjectUtil.isEqual(this.feedRepository, payload.feedRepository)) {
            return false;
        }
        return true;
    }

    @Override
    public final int hashCode() {
        // Computes (dialogManager*31 + purchaseUiManager)*31 + feedRepository; with field hashes
        // 1, 2 and 3 that is (31+2)*31+3 = 1026.
        int v = this.dialogManager.hashCode() * 0x1F;
        return this.feedRepository.hashCode() + ((this.purchaseUiManager.hashCode() + v) * 0x1F);
    }

    @Override
    public final String toString() {
        return "FontChooserUiPayload(dialogManager=" + this.dialogManager + ", purchaseUiManager=" + this.purchaseUiManager + ", feedRepository=" + this.feedRepository + ")";
    }
}
