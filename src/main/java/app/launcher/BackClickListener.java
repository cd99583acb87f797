package app.launcher;

import android.view.View;

/**
 * A click listener shared by several screens; kind selects the target's action. Kind 11: the
 * scrim of a SheetDialog (SheetDialog.setUpScrim) - a tap there is the sheet's back action, its
 * entry leaves the navigator, which hides and removes it. Kind 0: the back line of
 * PurchaseStateView's no-Play-services sheet; kind 10: the cancelled-subscription sheet's line, which
 * manages the subscription. The other kinds' bodies
 * (3 FirstStartDialog's skip button, which does nothing, 7 QuickReplyPopup's back button) are not in the tree.
 */
public final class BackClickListener implements View.OnClickListener {
    public final int kind;
    public final Object target;

    public BackClickListener(int kind, Object target) {
        this.kind = kind;
        this.target = target;
    }

    @Override
    public void onClick(View view) {
        switch (this.kind) {
            case 11:
                ((SheetDialog) this.target).refresh();
                return;
            case 0:
                // The plan sheet without Play services (PurchaseStateView kind 0): nothing can be
                // bought here, so back leaves the purchase screen.
                ((PurchaseOverlayBase) this.target).host.finish();
                return;
            case 10:
                // The cancelled-subscription sheet (PurchaseStateView kind 2): its line manages the
                // subscription on Play (GUESS: the line's text is hidden).
                PurchaseBilling.manageSubscription((PurchaseOverlayBase) this.target, view);
                return;
            case 3:
                // FirstStartDialog's skip button: its body is not in the tree, so it does nothing and
                // the terms stay until they are accepted (the dialog refuses to close before).
                return;
            default:
                throw new IllegalStateException("BackClickListener kind " + this.kind + " has no body in the tree");
        }
    }
}
