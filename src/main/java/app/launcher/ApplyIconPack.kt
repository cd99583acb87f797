package app.launcher

import android.content.Context
import android.content.pm.PackageManager
import android.widget.Toast
import androidx.core.content.pm.PackageInfoCompat
import dralalio.launcher.icon.icon_pack.ApplyIconPackActivity
import np.NPFog
import org.koin.core.context.GlobalContext

// What IconPackApplier (the apply-icon-pack intent's job) reads on ApplyIconPackActivity: the icon
// pack repository (Koin single), its resolved-icon caches, and the icon reload that follows a switch.

/** The launcher's icon pack repository, which selects the pack. */
val ApplyIconPackActivity.iconEditor: IconPackRepository
    get() = GlobalContext.get().get(IconPackRepository::class)

/** The icons resolved from the selected pack (cleared when the pack changes). */
fun ApplyIconPackActivity.getIconCache(): ResolvedCaches = iconEditor.resolvedCaches

/**
 * Reloads every icon from the selected pack, as IconPackObserver.reloadIcons does after a pack
 * update: the sized icon cache and the pack caches are dropped, then the app list reloads its icons.
 */
fun ApplyIconPackActivity.refreshIcons() {
    val koin = GlobalContext.get()
    (koin.getOrNull<Home>(Home::class) as? IconSizeManager)?.cache = null
    val repository = iconEditor
    repository.packCache.evictAll()
    repository.iconCache.evictAll()
    repository.resolvedCaches.cache.clear()
    repository.resolvedCaches.label.clear()
    koin.getOrNull<AppComponents4>(AppComponents4::class)?.requestReload(LoadCallback.ALL_ICONS)
}

/**
 * Selects the installed icon pack packageName (an icon pack app asked the launcher to apply it).
 * False, with nothing changed, when it is the selected pack already or is not installed (then with
 * the activity's refusal toast). An
 * installed pack is not one of the launcher's own (requiresPro false: saveIconPack's Pro check is
 * for those).
 */
fun IconPackRepository.applyIconPack(iconCache: ResolvedCaches, packageName: String, context: Context): Boolean {
    if (getIconPackPackage() == packageName) return false
    val pm = context.packageManager
    val info = try {
        pm.getPackageInfo(packageName, 0)
    } catch (e: PackageManager.NameNotFoundException) {
        // A pack that is not installed is refused with the activity's toast, as "~dots~" is.
        Toast.makeText(context, context.getString(NPFog.d(2124030742)), Toast.LENGTH_SHORT).show()
        return false
    }
    val label = info.applicationInfo?.loadLabel(pm)?.toString() ?: packageName
    saveIconPack(IconPack(packageName, label, PackageInfoCompat.getLongVersionCode(info), false, false, false))
    iconCache.cache.clear()
    iconCache.label.clear()
    return true
}
