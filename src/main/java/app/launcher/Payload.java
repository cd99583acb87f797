/*
 * Holds one of two payload shapes: four final purchase references set by the four-argument
 * constructor, or three mutable dialog references set by the three-argument one. A private flag
 * records which constructor ran, and equals, hashCode and toString branch on it so only that
 * form's members take part.
 */
package app.launcher;

import java.util.Objects;

public final class Payload 
{
    public final AccountRef purchaseRepository;
    public final PurchaseScreenConfig purchaseRemoteConfig;
    public final AccountInfo purchaseUiManager;
    public final BillingFlow niagaraldDialogCreator;
    /**
     * Purchase form: the dialog flag stays false and the three dialog members stay null.
     */
    public Payload(AccountRef accountRef, PurchaseScreenConfig remoteConfig, AccountInfo uiManager, BillingFlow dialogCreator) {
        purchaseRepository = accountRef;
        purchaseRemoteConfig = remoteConfig;
        purchaseUiManager = uiManager;
        niagaraldDialogCreator = dialogCreator;
    }

    // The members of the other copy of this name (Payload.2.java), the payload of the dialog
    // entries that ServiceFactory3 case 8 builds: that form compares, hashes and prints these
    // three, as Payload.2.java did.
    private boolean dialogForm;
    public CacheableEntry dialogManager;
    public AppGridController dimensionsManager;
    public HomeLayout hapticsManager;

    public Payload(CacheableEntry dialogManager, AppGridController dimensionsManager, HomeLayout hapticsManager) {
        // Chaining is needed to assign the final purchase members, which stay null in this form.
        this(null, null, null, null);
        this.dialogManager = dialogManager;
        this.dimensionsManager = dimensionsManager;
        this.hapticsManager = hapticsManager;
        this.dialogForm = true;
    }

    @Override
    public final boolean equals(Object o) {
        if (this == o) return true;
        if (!(o instanceof Payload)) return false;
        Payload payload = (Payload) o;
        // A dialog-form payload never equals a purchase-form one. If either side has the flag,
        // both must have it, and then only the three dialog members are compared, with nulls
        // allowed.
        if (dialogForm || payload.dialogForm) {
            return dialogForm == payload.dialogForm && Objects.equals(dialogManager, payload.dialogManager) && Objects.equals(dimensionsManager, payload.dimensionsManager) && Objects.equals(hapticsManager, payload.hapticsManager);
        }
        AccountRef accountRef = payload.purchaseRepository;
        if (!Objects.equals(purchaseRepository, accountRef)) return false;
        if (!Objects.equals(purchaseRemoteConfig, payload.purchaseRemoteConfig)) return false;
        if (!Objects.equals(purchaseUiManager, payload.purchaseUiManager)) return false;
        return Objects.equals(niagaraldDialogCreator, payload.niagaraldDialogCreator);
    }

    @Override
    public final int hashCode() {
        // Each member's hashCode is called directly, so all three must be non-null here. Member
        // hashes 1, 2, 3 give (1*31+2)*31+3 = 1026.
        if (dialogForm) {
            return (((dialogManager.hashCode() * 31) + dimensionsManager.hashCode()) * 31) + hapticsManager.hashCode();
        }
        // Uses the same 31-based chaining in declaration order. Hashes 1, 2, 3, 4 give
        // ((1*31+2)*31+3)*31+4 = 31810, wrapping on int overflow.
        return niagaraldDialogCreator.hashCode() + (purchaseUiManager.hashCode() + (purchaseRemoteConfig.hashCode() + purchaseRepository.hashCode() * 31) * 31) * 31;
    }

    @Override
    public final String toString() {
        if (dialogForm) {
            return "Payload(dialogManager=" + dialogManager + ", dimensionsManager=" + dimensionsManager + ", hapticsManager=" + hapticsManager + ")";
        }
        return "Payload(purchaseRepository=" + purchaseRepository + ", purchaseRemoteConfig=" + purchaseRemoteConfig + ", purchaseUiManager=" + purchaseUiManager + ", niagaraldDialogCreator=" + niagaraldDialogCreator + ")";
    }
}
