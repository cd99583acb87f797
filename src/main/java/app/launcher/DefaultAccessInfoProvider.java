package app.launcher;

import android.content.Context;
import android.content.pm.PackageInfo;
import android.content.pm.PackageManager;
import android.os.Build;
import android.widget.TextView;

/**
 * Shows the details a support request about denied access needs (ClickDispatcher 0: the details
 * tap of the access-denied screen): the launcher's version and the device. GUESS: what the screen
 * showed is not in the sources.
 */
public class DefaultAccessInfoProvider implements AccessInfoProvider {
    public void showIn(TextView view) {
        Context context = view.getContext();
        String version = "?";
        try {
            PackageInfo info = context.getPackageManager().getPackageInfo(context.getPackageName(), 0);
            version = info.versionName + " (" + info.versionCode + ")";
        } catch (PackageManager.NameNotFoundException ignored) {
        }
        view.setText(context.getPackageName() + " " + version + "\nAndroid " + Build.VERSION.RELEASE
                + " (" + Build.VERSION.SDK_INT + "), " + Build.MANUFACTURER + " " + Build.MODEL);
    }
}
