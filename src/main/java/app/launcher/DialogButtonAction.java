package app.launcher;

import android.content.Context;
import android.content.Intent;

import java.lang.ref.WeakReference;

import kotlin.Unit;

/**
 * The Sesame integration sheet's switch buttons (SesameIntegrationAction), a suspend (sheet, view)
 * action: choice 0 (enable) switches the integration on and, while the Sesame app is not linked,
 * opens it so the link can be made; choice 1 (disable) switches it off. contextRef is the
 * settings screen the sheet was opened from.
 */
public final class DialogButtonAction implements ActionFunction {
    public final Sdk state;
    public final WeakReference contextRef;
    public final int choice;

    public DialogButtonAction(Sdk state, WeakReference contextRef, Object continuation, int choice) {
        this.state = state;
        this.contextRef = contextRef;
        this.choice = choice;
    }

    @Override
    public Object invoke(Object sheet, Object view, Object continuation) {
        if (choice == 0) {
            state.setSesameOn(true);
            Context context = (Context) contextRef.get();
            if (context != null && !state.isEnabled()) {
                Intent open = context.getPackageManager().getLaunchIntentForPackage(SesameState.PACKAGE);
                if (open != null) {
                    context.startActivity(open);
                }
            }
        } else {
            state.setSesameOn(false);
        }
        return Unit.INSTANCE;
    }
}
