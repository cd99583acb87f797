package app.launcher;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;

import dralalio.launcher.purchase.ui.PurchaseProActivity;

/** PurchaseProActivity's companion: how other screens open the purchase screen. */
public final class PurchaseCompanion {

    /**
     * Opens the purchase screen from context; origin is what asked for it. Started from an
     * activity it joins that activity's task, otherwise it needs a task of its own.
     */
    public final void start(Context context, Context origin) {
        Intent intent = new Intent(context, PurchaseProActivity.class);
        if (!(origin instanceof Activity)) {
            intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
        }
        context.startActivity(intent);
    }
}
