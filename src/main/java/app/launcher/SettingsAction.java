package app.launcher;

import android.content.Context;
import android.content.Intent;

import dralalio.launcher.settings.SettingsActivity;

import kotlin.Unit;

/**
 * The "change settings" button of the notification troubleshooting alert (IconPackDialogFunction
 * 2, kind 11): opens the launcher's settings. GUESS: which page (the navigator's) is not in the
 * sources.
 */
public final class SettingsAction implements ActionFunction {
    public final SettingsNavigator navigator;
    public final Context context;
    public final int kind;

    public SettingsAction(SettingsNavigator navigator, Context context, Object continuation, int kind) {
        this.navigator = navigator;
        this.context = context;
        this.kind = kind;
    }

    @Override
    public Object invoke(Object sheet, Object view, Object continuation) {
        context.startActivity(new Intent(context, SettingsActivity.class).addFlags(Intent.FLAG_ACTIVITY_NEW_TASK));
        return Unit.INSTANCE;
    }
}
