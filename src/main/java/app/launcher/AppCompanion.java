/*
 * Decides once, when constructed, whether the companion feature is on. It is on when the device is
 * not low-RAM or a flag forces it, and RamCheckCompanion.isExcluded() is false.
 */
package app.launcher;

import android.app.ActivityManager;
import android.content.Context;

import androidx.annotation.NonNull;
import androidx.core.content.ContextCompat;

public final class AppCompanion {

    public final boolean enabled;

    public static final RamCheckCompanion Companion = new RamCheckCompanion();

    public AppCompanion(@NonNull Context context) {
        ActivityManager activityManager = ContextCompat.getSystemService(context, ActivityManager.class);
        // A missing ActivityManager counts as a device that is not low-RAM.
        boolean lowRam = activityManager != null && activityManager.isLowRamDevice();
        this.enabled = (FeatureFlags.forceEnabled || !lowRam) && !RamCheckCompanion.isExcluded();
    }
}
