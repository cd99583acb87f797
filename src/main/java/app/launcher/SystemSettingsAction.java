package app.launcher;

import android.content.ActivityNotFoundException;
import android.content.Context;
import android.content.Intent;
import android.net.Uri;
import android.provider.Settings;

import kotlin.Unit;

/**
 * A button of the notification troubleshooting alert (IconPackDialogFunction 2) that opens a
 * system settings page: kind 1 the battery optimisation list, kind 0 (autostart, which has no
 * standard page) the launcher's app details.
 */
public final class SystemSettingsAction implements ActionFunction {
    public final int kind;
    public final Context context;

    public SystemSettingsAction(int kind, Context context, Object continuation) {
        this.kind = kind;
        this.context = context;
    }

    @Override
    public Object invoke(Object sheet, Object view, Object continuation) {
        Intent intent = kind == 1 ? new Intent(Settings.ACTION_IGNORE_BATTERY_OPTIMIZATION_SETTINGS)
                : new Intent(Settings.ACTION_APPLICATION_DETAILS_SETTINGS, Uri.fromParts("package", context.getPackageName(), null));
        try {
            context.startActivity(intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK));
        } catch (ActivityNotFoundException e) {
            // No such page on this device: the alert stays as it is.
        }
        return Unit.INSTANCE;
    }
}
