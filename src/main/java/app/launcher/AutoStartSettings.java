package app.launcher;

import android.content.ComponentName;
import android.content.Intent;
import android.os.Build;

import java.util.Locale;

/**
 * The maker's auto-start settings screen (the app's own helper, which R8 merged into AppHelper.kt's
 * companion as getLaunchIntent): BatteryOptimizationAction opens it from the "allow auto-start"
 * rows, and BackgroundSuggestion offers it when the maker has one.
 */
public final class AutoStartSettings {
    private AutoStartSettings() {
    }

    /** The auto-start screen of this device's maker, or null when none is known. */
    public static Intent getLaunchIntent() {
        ComponentName name;
        switch (Build.MANUFACTURER.toLowerCase(Locale.ROOT)) {
            case "xiaomi":
                name = new ComponentName("com.miui.securitycenter", "com.miui.permcenter.autostart.AutoStartManagementActivity");
                break;
            case "letv":
                name = new ComponentName("com.letv.android.letvsafe", "com.letv.android.letvsafe.AutobootManageActivity");
                break;
            case "oppo":
                name = new ComponentName("com.coloros.safecenter", "com.coloros.safecenter.permission.startup.StartupAppListActivity");
                break;
            case "vivo":
                name = new ComponentName("com.vivo.permissionmanager", "com.vivo.permissionmanager.activity.BgStartUpManagerActivity");
                break;
            case "honor":
                name = new ComponentName("com.huawei.systemmanager", "com.huawei.systemmanager.optimize.process.ProtectActivity");
                break;
            default:
                return null;
        }
        Intent intent = new Intent();
        intent.setComponent(name);
        return intent;
    }
}
