package app.launcher

import dralalio.launcher.savesystem.Database
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext
import org.koin.core.context.GlobalContext

/**
 * The rename sheet's receiver for an item of the options sheet (a tap on the sheet's title): the
 * new label is stored in one item-store transaction (AppInfoUpdateTask) in the app's scope (null
 * gives the item back its default label), then the launcher's lists take the item's new version.
 */
class ItemRenamer(item: AppInfo, private val scope: CoroutineScope) : RenameController(item) {
    override fun rename(label: String?) {
        val koin = GlobalContext.get()
        val task = AppInfoUpdateTask(item as AppInfo, label, scope, koin.get<AppCache>(), koin.get<Database>(),
            koin.get<IconService>(), koin.get<AppIndex>(), koin.get<AppComponents2>())
        val renamed = item as AppInfo
        scope.launch {
            task.run()
            // The lists show the item's new version.
            val stored = koin.get<ItemManager>().findItem(renamed.key, false) ?: return@launch
            withContext(Dispatchers.Main) { (koin.get<AppLifecycle>() as FeedStore).onItemsUpdated(setOf(stored)) }
        }
    }
}
