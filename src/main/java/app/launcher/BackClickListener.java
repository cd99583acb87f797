package app.launcher;

import android.view.View;

/**
 * A click listener shared by several screens; kind selects the target's action. Kind 11: the
 * scrim of a SheetDialog (SheetDialog.setUpScrim) - a tap there is the sheet's back action, its
 * entry leaves the navigator, which hides and removes it. The other kinds' bodies (0 and 10
 * PurchaseStateView, 3 FirstStartDialog's skip button, 7 QuickReplyPopup's back button) are not
 * in the tree.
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
            default:
                throw new IllegalStateException("BackClickListener kind " + this.kind + " has no body in the tree");
        }
    }
}
