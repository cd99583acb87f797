package app.launcher;

import android.content.pm.LauncherActivityInfo;

/**
 * One activity of a package as ComponentUpdater pairs them: its stored App entry and its installed
 * activity, either of which may be missing (a new activity, or one that is gone).
 */
public final class ActivityPair {
    public AppEntry appEntry;
    public final LauncherActivityInfo activityInfo;

    public ActivityPair(AppEntry appEntry, LauncherActivityInfo activityInfo) {
        this.appEntry = appEntry;
        this.activityInfo = activityInfo;
    }
}
