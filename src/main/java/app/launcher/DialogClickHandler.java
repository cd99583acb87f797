package app.launcher;

import android.content.Intent;
import android.provider.Settings;
import android.view.View;

import kotlin.Unit;

/**
 * The second button of UpdateDialogActions' sheets, by kind: 3 the update-issue sheet's "update"
 * (the app's store page, as the outdated-version dialog's button), 4 the not-staying-default
 * sheet's "switch launcher" (the system's home-app settings, as the settings' switch-launcher row).
 */
public final class DialogClickHandler implements CoroutineFunction2 {
    public final LauncherHost owner;
    public final int kind;

    public DialogClickHandler(LauncherHost owner, int kind) {
        this.owner = owner;
        this.kind = kind;
    }

    @Override
    public Object invoke(Object sheet, Object view) {
        if (kind == 3) {
            return new OpenSettingsAction(owner, null, 8).invoke(sheet, view, null);
        }
        Intent intent = new Intent(Settings.ACTION_HOME_SETTINGS).addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
        IntentStarter.launch(owner.getContext(), intent, (View) view);
        return Unit.INSTANCE;
    }
}
