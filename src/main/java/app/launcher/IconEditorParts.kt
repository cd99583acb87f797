package app.launcher

import android.content.SharedPreferences

// The custom icon overview's (IconEditorScreen's) sources and rows.

/** The CustomIcon table's DAO (IconEditorScreen's name). */
typealias IconDao = IconPackDao

/** The launcher's apps (Koin's AppRepository: the item manager, whose slots the Anycon overview reads). */
typealias AppsProvider = ItemManager

/** The Anycons pack's view of the apps (FilterItemsCoroutine's receiver). */
typealias AppScanner = AnyconIconSource

/** Where an app's icon comes from (FilterItemsCoroutine's name). */
typealias Decision = IconKind

/** An item of the item manager's slots (FilterItemsCoroutine's name). */
typealias StartItem = AppShortcutItem

/** A pinned shortcut of the item manager (FilterItemsCoroutine's name). */
typealias PinnedItem = ShortcutItem

/** A built-in icon pack (its source: for the Anycons, ShortcutIconProvider). */
typealias IconPackEntry = SourceIconPack

/** The row that switches the icon pack overview's list (as FallbackModeToggle). */
typealias MissingModeToggle = FallbackModeToggle

/**
 * The icon settings the overview is built with (its Koin dependency); the overview reads none of
 * them.
 */
interface IconSettings

/** The installed apps (app items) of the launcher's items. */
private fun AppRepository.installedApps(): List<AppInfo> =
    getAllItems().filterIsInstance<AppShortcutItem>()

/**
 * The Anycons pack's view of the installed apps: where each app's icon comes from (its own icon, its
 * category's, or the fallback: ShortcutIconProvider.resolveKind). For a source other than the
 * Anycons provider, an app it can draw counts as having its own icon.
 */
class AnyconIconSource(@JvmField val model: ItemManager, private val source: IconSource) {
    suspend fun matchType(app: AppInfo): IconKind {
        val provider = source as? ShortcutIconProvider
            ?: return if (source.canHandle(app)) IconKind.INDIVIDUAL else IconKind.FALLBACK
        return provider.resolveKind(app.itemContext.packageName)
    }

    /** Apps without an Anycon of their own. */
    suspend fun getUnsupportedApps(): List<AppInfo> =
        model.installedApps().filter { matchType(it) != IconKind.INDIVIDUAL }

    /**
     * Apps drawn with the fallback icon (no own icon, no category icon), then the pinned shortcuts:
     * FilterItemsCoroutine.kt's filterItems.
     */
    @Suppress("UNCHECKED_CAST")
    suspend fun getAppsWithFallbackIcons(): List<AppInfo> = filterItems() as List<AppInfo>

    /** Apps drawn with their category's icon. */
    suspend fun getAppsWithCategoryIcons(): List<AppInfo> =
        model.installedApps().filter { matchType(it) == IconKind.CATEGORY }
}

/**
 * An installed icon pack's view of the installed apps ([source]: the pack; [host]: its config, null for an installed pack):
 * the apps it has no icon for, and the icon assistant's corrections (when [supportsIconAssistant]).
 */
class IconPackSourceImpl(
    override val host: IconPackConfig?,
    private val source: IconSource,
    private val apps: AppRepository,
    @JvmField val prefs: SharedPreferences,
    @JvmField val supportsIconAssistant: Boolean,
) : IconPackSource {
    /** Apps the pack has no icon for. */
    fun getUnsupportedApps(): List<AppInfo> = apps.installedApps().filter { !source.canHandle(it) }

    /**
     * Apps left with no icon of the pack, only the visible ones when [visibleOnly]. GUESS: these are
     * the unsupported apps; an app's custom icon (CustomIconStore) is not counted here.
     */
    fun getAppsMissingIcons(visibleOnly: Boolean): List<AppInfo> =
        getUnsupportedApps().filter { !visibleOnly || it.isVisible }

    /**
     * Applies the icon assistant's suggested icons to the apps the pack misses; answers the keys of
     * the apps corrected. GUESS: the assistant's suggestions come from the backend, which the tree
     * does not hold: none are applied.
     */
    fun applyIconAssistant(): Set<InstanceIdentifier> = emptySet()
}

/** The launcher's hidden apps (Koin's HiddenAppsStore). */
class HiddenAppsStoreImpl(private val apps: AppRepository) : HiddenAppsStore {
    val hiddenApps: List<AppInfo>
        get() = apps.getAllItems().filterIsInstance<AppInfo>().filter { it.isHidden }
}

/** The overview's row taps (kind 2: the "hide apps" row lists the hidden apps too). */
class ScreenClickAction(@JvmField val kind: Int, @JvmField val screen: IconEditorScreen) : () -> Unit {
    override fun invoke() {
        when (kind) {
            2 -> {
                screen.isExpanded = true
                screen.refresh()
            }
        }
    }
}

/** Switches the overview's list: kind 0 to the fallback/missing-icon apps (mode 2), 1 back to the unsupported apps (mode 1). */
class FallbackModeToggle(@JvmField val screen: IconEditorScreen, @JvmField val kind: Int) : () -> Unit {
    override fun invoke() {
        screen.mode = if (kind == 0) 2 else 1
        screen.refresh()
    }
}

/**
 * An app of the custom icon overview: the app, the badge of its icon's origin (category icon or
 * icon assistant; null: none), the section it is listed under, the screen, the icon style, the
 * icon settings page that picks its icon and the custom icon DAO.
 */
class AppIconRow(
    item: AppInfo,
    @JvmField val customIconRes: Int?,
    @JvmField val section: ItemFlags,
    @JvmField val screen: BaseScreen,
    @JvmField val iconStyle: IconStyle?,
    @JvmField val navigator: SettingsScreen,
    @JvmField val iconDao: IconPackDao,
) : ItemRow(item)

/** The row id counter (IconEditorScreen's name). */
typealias RowIdGenerator = OptionIdGenerator
