package app.launcher

import android.content.Context
import android.content.Intent
import android.content.pm.PackageManager
import android.content.pm.ResolveInfo
import androidx.core.content.pm.PackageInfoCompat

// Where the icon packs meet the rest of the launcher: the installed packs for the pack list
// (IconStyleLoader). The selected pack is asked first for each app's icon by DrawableFetcher.

/**
 * The installed icon packs (the HomeActivityHost Koin single, IndexedInvoker 23, bound as
 * Marker13): an installed package is listed when its appfilter can be read.
 */
class InstalledIconPacks(private val context: Context) : HomeActivityHost, Marker13 {
    override fun getActivity(): Context = context

    override fun loadIconPack(packageName: String, pm: PackageManager): IconPack? {
        val info = try {
            pm.getPackageInfo(packageName, 0)
        } catch (e: PackageManager.NameNotFoundException) {
            return null
        }
        AppFilterIconPack.load(context, packageName) ?: return null
        val label = info.applicationInfo?.loadLabel(pm)?.toString() ?: packageName
        return IconPack(packageName, label, PackageInfoCompat.getLongVersionCode(info), false, false, false)
    }
}

/** The activities that answer intent (IntentResolver.query). */
internal fun resolveActivities(pm: PackageManager, intent: Intent, matchAll: Boolean, defaultOnly: Boolean, mask: Int): List<ResolveInfo> =
    IntentResolver.query(pm, intent, matchAll, defaultOnly, mask)
