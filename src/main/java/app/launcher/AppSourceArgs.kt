package app.launcher

import android.content.Context
import android.content.SharedPreferences

/**
 * What an app-selection list (AbstractAppList: the notification apps, the hidden apps, ...) is
 * built from: the shared screen dependencies (ResourceKey, which its base class takes first) and
 * the list's own services. The nine screen dependencies are read under the names the list reads
 * them by.
 */
open class AppSourceArgs(
    @JvmField val key: ResourceKey,
    @JvmField val accountState: AccountState,
    @JvmField val licenseState: LicenseSource,
    @JvmField val searchFilter: SearchFilter,
    @JvmField val appCache: AppCache,
    @JvmField val dispatcherHolder: DispatcherHolder,
    /** The most-used apps' refresher (Vault): the lists read its high-usage count. */
    @JvmField val repository: ItemRepository,
    @JvmField val analytics: Analytics,
    @JvmField val itemFactory: ItemFactory,
    @JvmField val itemSizeState: ItemSizeState,
    @JvmField val upgradePrompt: UpgradePrompt,
    @JvmField val sortMode: SortMode,
) {
    val context: Context get() = key.context
    val prefs: SharedPreferences get() = key.preferences
    val mainExecutor: Lazy<*> get() = key.firstLazy
    val backgroundExecutor: Lazy<*> get() = key.secondLazy
    val appMonitor: ViewModelHolder get() = key.viewModelHolder
    val shortcutHelper: AppLifecycle get() = key.appLifecycle
    val folderStore: SchedulerBase get() = key.scheduler
    val iconLoader: SettingsSink2 get() = key.settingsSink
    val labelCache: kotlinx.coroutines.CoroutineScope get() = key.appScope
}
