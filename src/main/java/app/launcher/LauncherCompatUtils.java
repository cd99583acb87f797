/*
 * Static one-line wrappers that forward to widget-info, SparseArray and StrictMode members and
 * return the platform result unchanged.
 */
package app.launcher;

import android.appwidget.AppWidgetProviderInfo;
import android.content.Context;
import android.os.StrictMode;
import android.util.SparseArray;

/**
 * Every member reached here was added in Android API level 31, so call sites must check the SDK
 * version before calling on older devices.
 */
public abstract class LauncherCompatUtils {
    public static int getTargetCellWidth(AppWidgetProviderInfo info) {
        return info.targetCellWidth;
    }

    public static int contentHashCode(SparseArray array) {
        return array.contentHashCode();
    }

    public static boolean contentEquals(SparseArray array, SparseArray other) {
        return array.contentEquals(other);
    }

    public static StrictMode.VmPolicy.Builder permitUnsafeIntentLaunch(StrictMode.VmPolicy.Builder builder) {
        return builder.permitUnsafeIntentLaunch();
    }

    public static int getPreviewLayout(AppWidgetProviderInfo info) {
        return info.previewLayout;
    }

    public static CharSequence getDescription(AppWidgetProviderInfo info, Context context) {
        return info.loadDescription(context);
    }
}
