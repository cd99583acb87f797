/*
 * Turns an activity-bound callback into one of four actions, chosen by classId when transform
 * runs. Cases 0 to 2 touch the wallpaper collection screen: one drops its external-source helper
 * after an error, one clears the adapter's selection, and one animates the preview. Any other
 * classId handles a view click that opens the system wallpaper picker. It first tries a fixed
 * picker package directly and falls back to an app chooser if that package is absent, disabled or
 * fails to launch.
 */
package app.launcher;

import android.content.Context;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.view.View;

import androidx.activity.OnBackPressedCallback;

import dralalio.launcher.R;
import dralalio.launcher.theming.ThemeController;
import dralalio.launcher.theming.wallpapers.WallpaperCollectionActivity;
import dralalio.launcher.util.exception.ActivityLaunchFailedException;

import java.util.ArrayList;

import np.NPFog;
import kotlin.Unit;

public final class WallpaperPickerLauncher extends LambdaBase implements ValueTransform {
    public final WallpaperCollectionActivity activity;
    /**
     * Picks the branch in transform; 0, 1 and 2 are fixed cases, and any other value, such as 3,
     * takes the picker-opening default.
     */
    public final int classId;

    public WallpaperPickerLauncher(WallpaperCollectionActivity wallpaperCollectionActivity, int classId) {
        super(1);
        this.classId = classId;
        this.activity = wallpaperCollectionActivity;
    }

    @Override // app.launcher.ValueTransform
    public final Object transform(Object input) {
        boolean googlePickerEnabled;
        boolean isWallpaperSupported;
        switch (this.classId) {
            case 0:
                // The throwable is not inspected; any error just clears the activity's
                // external-source helper.
                Throwable it = (Throwable) input;
                this.activity.externalSourceHelper = null;
                return Unit.INSTANCE;
            case 1:
                OnBackPressedCallback callback = (OnBackPressedCallback) input;
                WallpaperCollectionAdapter wallpaperCollectionAdapter = this.activity.wallpaperAdapter;
                if (wallpaperCollectionAdapter == null) {
                    wallpaperCollectionAdapter = null;
                }
                // Each id in the adapter's selection is deselected in turn, so each item can
                // update; the back callback itself is not used.
                for (String id : (ArrayList<String>) wallpaperCollectionAdapter.selectedIds) {
                    wallpaperCollectionAdapter.setWallpaperSelected(id, false);
                }
                return Unit.INSTANCE;
            case 2:
                OnBackPressedCallback pressedCallback = (OnBackPressedCallback) input;
                // Here the back press only runs the preview animation and returns.
                this.activity.animateWallpaperPreview();
                return Unit.INSTANCE;
            default:
                View view = (View) input;
                ThemeController themeController = (ThemeController) this.activity.getThemeDelegate();
                themeController.getClass();
                // When this flag is off, setting wallpaper is assumed allowed and the wallpaper
                // manager is never asked.
                boolean checkSupport = FeatureFlags2.flagD;
                Context context = themeController.context;
                if (checkSupport) {
                    isWallpaperSupported = DeviceUtils.isWallpaperSetAllowed(themeController.getWallpaperManager());
                } else {
                    isWallpaperSupported = true;
                }
                if (!isWallpaperSupported) {
                    // The picker is not opened when the device disallows setting wallpaper; only
                    // an error toast appears.
                    HashUtils.showToast(context, R.string.error_unknown, context, 0);
                } else {
                    AnalyticsLogger.logEvent(themeController.getAnalytics(), "open_system_wallpaper_picker");
                    // With shift wallpaper on, the offset extra is 1, otherwise 0; the flavor
                    // extra is always the same fixed string.
                    Intent intent = new Intent("android.intent.action.SET_WALLPAPER").putExtra("com.android.launcher3.WALLPAPER_OFFSET", themeController.getShiftWallpaper() ? 1 : 0).putExtra("com.android.launcher3.WALLPAPER_FLAVOR", "focus_wallpaper");
                    PackageManager packageManager = context.getPackageManager();
                    try {
                        // A package that is not installed throws NameNotFoundException, which is
                        // treated the same as one that is installed but disabled.
                        if (PackageUtils.getApplicationInfo(packageManager, "com.google.android.apps.wallpaper", false).enabled) {
                            googlePickerEnabled = true;
                        } else {
                            googlePickerEnabled = false;
                        }
                    } catch (PackageManager.NameNotFoundException ignored) {
                        googlePickerEnabled = false;
                    }
                    if (googlePickerEnabled) {
                        // Pinning the intent to this package skips any chooser so the picker opens
                        // directly.
                        intent.setPackage("com.google.android.apps.wallpaper");
                        try {
                            // A successful direct launch returns here; a failed launch falls
                            // through to the chooser with the same intent, no longer pinned to
                            // that package.
                            ActivityLauncher.launch(context, intent, view);
                            return Unit.INSTANCE;
                        } catch (ActivityLaunchFailedException ignored) {
                            // fall back to the system chooser
                            intent.setPackage(null);
                        }
                    }
                    // The chooser title comes from a string resource, looked up at click time.
                    Intent chooser = Intent.createChooser(intent, context.getString(NPFog.d(2124031342)));
                    // Set so the chooser can start from a context that may not be an activity.
                    chooser.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
                    // Unlike the direct launch, the chooser is started without the clicked view.
                    ActivityLauncher.launchChooser(context, chooser, null);
                }
                // Both the toast path and the chooser path return Unit, so the caller sees the
                // same result either way.
                return Unit.INSTANCE;
        }
    }
}
