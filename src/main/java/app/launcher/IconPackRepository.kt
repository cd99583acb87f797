package app.launcher

import android.content.ComponentName
import android.content.Context
import android.content.SharedPreferences
import android.util.LruCache
import dralalio.launcher.R
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.sync.Mutex
import kotlinx.coroutines.sync.withLock
import kotlinx.coroutines.withContext

/** Manages icon pack selection and loading. */
class IconPackRepository(
    private val context: Context,
    private val preferences: SharedPreferences,
    private val iconPackStore: AccountService,
    @JvmField val resolvedCaches: ResolvedCaches,
    private val eventBus: Analytics,
    private val iconLoader: BuilderContext,
    private val accountState: AccountState,
    registry: Marker10,
) : ConfigurationAware, CardStyleSource {

  @JvmField val packCache = IconPackCache(this)

  /**
   * Holds at most two entries; older ones are evicted and rebuilt on demand.
   */
  private val entryCache = LruCache<String, CacheEntry>(2)

  /** IconPackObserver's names for the entry cache and the preferences (it clears and reads them). */
  @JvmField val iconCache: LruCache<String, CacheEntry> = entryCache
  @JvmField val prefs: SharedPreferences = preferences

  private val lock = Mutex()

  init {
    (registry as PreferenceRegistry).listeners.add(this)
  }

  fun getIconPackPackage(): String? {
    return preferences.getString(ICON_PACK_PACKAGE, null)
  }

  /** IconPackObserver's names: the selected pack's package, and choosing one (null clears it). */
  fun getIconPack(): String? = getIconPackPackage()

  fun setIconPack(pack: IconPack?) = saveIconPack(pack)

  fun saveIconPack(pack: IconPack?) {
    // Clearing the pack (null) or choosing one without custom icons is always allowed; a
    // custom-icon pack requires an unlocked account state, otherwise require throws before
    // anything is saved.
    val usesNonCustom = pack == null || !pack.requiresPro
    require(
        usesNonCustom ||
            (accountState as AccountStateManager).currentState().isUnlocked
    )

    LauncherTask.setDateLastUpdated(preferences)

    val editor = preferences.edit()
    editor.putString(ICON_PACK_PACKAGE, pack?.packageName)
    editor.putString(ICON_PACK_LABEL, pack?.label)
    // A null pack stores version 0 and null package and label, so getIconPackLabel falls back to
    // the default string.
    editor.putLong(ICON_PACK_VERSION, pack?.versionCode ?: 0L)
    editor.apply()

    AnalyticsLogger.log(eventBus, "icon_pack_changed")
    // Every cache layer is cleared after the switch so no icon or label from the previous pack
    // survives.
    packCache.evictAll()
    entryCache.evictAll()
    resolvedCaches.cache.clear()
    resolvedCaches.label.clear()
  }

  /** Finds icon pack info with caching. */
  suspend fun loadCachedEntry(packageName: String): CacheEntry? {
    // The mutex serialises the lookup and the load, so concurrent callers for the same package
    // don't build the entry twice. A null result is not cached and is retried on the next call.
    lock.withLock {
        entryCache[packageName]?.let {
          return it
        }

        val loaded = loadIconPackInfo(packageName)
        if (loaded != null) entryCache.put(packageName, loaded)
        return loaded
      }
  }

  override fun onConfigurationChanged() {
    packCache.evictAll()
    entryCache.evictAll()
    resolvedCaches.cache.clear()
    resolvedCaches.label.clear()
  }

  suspend fun loadIconPackInfo(packageName: String): CacheEntry? {
    val iconPack = withContext(Dispatchers.Default) { getCachedIconPack(packageName) }
    // Only app-filter and source packs produce an entry; any other type or a missing pack yields
    // null.
    if (iconPack !is AppFilterIconPack) {
      if (iconPack is SourceIconPack) {
        val sources = IconSources.registered
        val labels = IconSourceResolver.defaultLabels(context)
        val resolver = IconSourceResolver(context, iconLoader, sources, labels)
        return SourceIconPackEntry(iconPack, resolver, sources)
      }
      return null
    }

    val packResources = iconPack.packResources
    val cardMap = mutableMapOf<String, String>()
    val componentMap = mutableMapOf<String, ComponentName>()
    // Entries whose key yields no component are skipped. When several components map to the same
    // value, the last one wins in componentMap.
    for ((key, value) in (iconPack.appFilter.entries)) {
      extractComponentName(key)?.let { cn ->
        cardMap[cn.getPackageName()] = value
        componentMap[value] = cn
      }
    }

    val drawables = IconPackDrawables.load(context, packResources, iconLoader)
    return AppFilterIconPackEntry(iconPack, drawables, cardMap, componentMap)
  }

  /**
   * Shares the instance lock with getCachedIconPack, so reading the preference and the cache
   * happens under one lock.
   */
  @Synchronized
  fun getCurrentIconPack(): IconSource? =
      getCachedIconPack(getIconPackPackage())

  suspend fun loadIconPack(packageName: String?): IconSource? =
      withContext(Dispatchers.IO) {
        getCachedIconPack(packageName)
      }

  /** Returns the label of the active icon pack, or the default. */
  fun getIconPackLabel(): String =
      preferences.getString(ICON_PACK_LABEL, null)
          ?: context.getString(R.string.settings_label_icon_pack_default)

  @Synchronized
  fun getCachedIconPack(packageName: String?): IconSource? =
      packageName?.let { packCache[it] }

  /**
   * Builds the pack for a key on a packCache miss: an installed appfilter pack. Built-in styles
   * ("~" keys) need their style's icon source, which is not built yet: null (the apps' own icons).
   */
  internal fun createIconPack(packageName: String): IconSource? =
      if (packageName.startsWith("~")) createStylePack(packageName) else AppFilterIconPack.load(context, packageName)

  /**
   * A built-in "~nld." style: ShortcutIconProvider draws it with the theme (the account service
   * here is the ThemeController, which is also the ThemeProvider); null for an unknown style.
   */
  private fun createStylePack(key: String): IconSource? {
    val config = IconPackConfig.find(key) ?: return null
    val theme = iconPackStore as? ThemeProvider ?: return null
    return SourceIconPack(ShortcutIconProvider(theme, config, key))
  }

  /** What the icon editor needs of a pack (loadCachedEntry): AppFilterIconPackEntry, SourceIconPackEntry. */
  abstract class CacheEntry(val iconPack: IconSource)

  companion object {
    private const val ICON_PACK_PACKAGE = "dralalio.launcher.key.ICON_PACK_PACKAGE"
    private const val ICON_PACK_LABEL = "dralalio.launcher.key.ICON_PACK_LABEL"
    private const val ICON_PACK_VERSION = "dralalio.launcher.key.ICON_PACK_VERSION"
  }
}
