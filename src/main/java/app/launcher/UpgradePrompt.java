package app.launcher;

import android.content.Context;

import dralalio.launcher.purchase.ui.PurchaseProActivity;

/**
 * What a locked Pro feature shows to ask for the upgrade (the FAB without Pro, the app list's
 * locked rows): the purchase screen.
 */
public final class UpgradePrompt {
    public final Context context;

    public UpgradePrompt(Context context) {
        this.context = context;
    }

    /** Opens the purchase screen. */
    public void show() {
        PurchaseProActivity.Companion.start(context, context);
    }
}
