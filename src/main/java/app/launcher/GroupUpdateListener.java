package app.launcher;

import android.app.Activity;

/**
 * Told of each permission result that an activity receives (BaseActivity2 walks the listeners of
 * PermissionRequester, newest first).
 */
public interface GroupUpdateListener {
    void onPermissionResult(Activity activity, String permission, boolean granted);
}
