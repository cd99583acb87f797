package app.launcher;

import android.content.Context;
import android.content.pm.PackageManager;

/**
 * What the Sesame app offers the launcher: enabled (= available) when the Sesame app is installed,
 * so the search settings offer the integration row and its sheet explains how to link it.
 */
public final class SesameState {
    public static final String PACKAGE = "ninja.sesame.app.edge";

    public final boolean enabled;
    public final boolean available;

    public SesameState(Context context) {
        boolean installed;
        try {
            context.getPackageManager().getPackageInfo(PACKAGE, 0);
            installed = true;
        } catch (PackageManager.NameNotFoundException e) {
            installed = false;
        }
        this.enabled = installed;
        this.available = installed;
    }
}
