package app.launcher;

import android.content.ComponentName;
import android.os.UserHandle;

/** An app item the home controller can start (ItemColumns.fallbackLaunch): its activity and user. */
public interface AppLaunchTarget {
    ComponentName getLaunchComponent();

    UserHandle getLaunchUser();
}
