/*
 * Wraps the Activity calls for permission rationale and permission requests, and a shared-element
 * ready callback, as static methods.
 */
package app.launcher;

import android.app.Activity;
import android.app.SharedElementCallback;

public abstract class PermissionHelper {
    public static boolean shouldShowPermissionRationale(Activity activity, String perm) {
        return activity.shouldShowRequestPermissionRationale(perm);
    }

    public static void requestPermissions(Activity activity, String[] perms, int requestCode) {
        activity.requestPermissions(perms, requestCode);
    }

    /**
     * A listener that is not an OnSharedElementsReadyListener throws ClassCastException here.
     */
    public static void callSharedElementsReady(Object listener) {
        ((SharedElementCallback.OnSharedElementsReadyListener) listener).onSharedElementsReady();
    }
}
