package app.launcher

import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext
import org.koin.core.context.GlobalContext

/**
 * Opens the icon pack picker (IconPackDialogFunction 0) from the look page's "App icons" row
 * (WallpaperListener kind 1): the pack list (IconStyleLoader: the built-in styles, the dots pack,
 * then the installed packs), the pack in use, and how many installed apps it has no icon for (the
 * "replace missing icons" count), shown as a sheet through the dialog navigator.
 */
fun LookPrefScreen.openIconPackPicker() {
    val koin = GlobalContext.get()
    val service = prefsFactory
    val repository = iconPackSource as IconPackRepository
    service.scope.launch {
        val selectedKey = repository.getIconPackPackage()
        val packs = IconStyleLoader(koin.get(HomeActivityHost::class), selectedKey).load()
        val selected = packs.firstOrNull { it.packageName == selectedKey }
        val source = withContext(Dispatchers.IO) { repository.getCurrentIconPack() }
        val missing = if (source == null) 0 else koin.get<AppRepository>(AppRepository::class).getAllItems()
            .filterIsInstance<AppShortcutItem>().count { !source.canHandle(it) }
        val iconCache = (koin.get<Home>(Home::class) as IconSizeManager).getCache() as IconCache
        withContext(Dispatchers.Main) {
            val picker = IconPackDialogFunction(service, missing, selected, packs, ChangeFlag(), lookupHelper, iconCache)
            (koin.get<CacheableEntry>(CacheableEntry::class) as TaskDispatcher).dispatch(picker)
        }
    }
}
