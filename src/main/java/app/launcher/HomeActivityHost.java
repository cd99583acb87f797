package app.launcher;

import android.content.Context;
import android.content.pm.PackageManager;

/**
 * Koin type that AccountScreenAction registers with IndexedInvoker 23: the installed icon packs
 * (InstalledIconPacks). IconStyleLoader.kt reads activity and loadIconPack(packageName, pm) on one.
 */
public interface HomeActivityHost {
    /** The context the pack list reads its package manager, resources and names through. */
    Context getActivity();

    /** The installed pack packageName as a list entry; null when it cannot be read as a pack. */
    IconPack loadIconPack(String packageName, PackageManager pm);
}
