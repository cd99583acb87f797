package app.launcher;

import android.content.pm.LauncherActivityInfo;
import android.content.pm.PackageInfo;

/** What ComponentUpdater builds App entries with (AppEntryFactory): a new one, or a stored one refreshed. */
public interface ActivityFactory {
    /** A first entry for the activity; id 0 lets the store give it one. */
    AppEntry createEntry(LauncherActivityInfo info, PackageInfo packageInfo, int id, boolean reloadIcon);

    /** The stored entry refreshed from the installed activity and its package. */
    AppEntry updateEntry(LauncherActivityInfo info, PackageInfo packageInfo, AppEntry stored, boolean reloadIcon);
}
