/*
 * Builds a list screen of apps whose icons the chosen icon source does not fully cover, for one of
 * two source kinds and one of two list modes. A secondary constructor picks the source, sets
 * sourceType, and creates the two header rows and two row ids. invoke then reads the source, takes
 * the app set for the current mode and sorts it. It emits a header, a summary row, an optional
 * info row and one AppIconRow per app. The mode, isExpanded and the shared row objects stay on the
 * screen and are read again on every invoke.
 */
package app.launcher

import dralalio.launcher.R
import com.google.android.material.floatingactionbutton.FloatingActionButton
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext
import np.NPFog

/**
 * The primary constructor only stores shared collaborators, so a usable screen must come from a
 * secondary constructor: those fill iconRepository and the two lateinit headers that invoke reads.
 */
class IconEditorScreen(
    val navigator: SettingsScreen,
    val iconDao: IconDao,
    val iconSettings: IconSettings,
    val rowFactory: RowFactory,
    shortcutStore: Analytics,
    apl: ResourceKey
) : BaseScreen(apl, ScreenState.CUSTOM_ICON_OVERVIEW) {

    /**
     * When true, invoke appends the hidden apps after the visible ones; when false and at least
     * one app is hidden, invoke appends hideAppsAction instead.
     */
    var isExpanded = false
    var sourceType = 0  // 0 = anycon pack source, 1 = icon pack source
    /**
     * invoke casts this to AnyconIconSource when sourceType is 0 and to IconPackSourceImpl
     * otherwise, so the stored object must match sourceType or the cast throws.
     */
    var iconRepository: Any? = null
    /**
     * Set only by the secondary constructors and read only when the chosen app list is empty;
     * reading it before then throws UninitializedPropertyAccessException.
     */
    lateinit var supportedAppsHeader: ActionItem
    lateinit var missingIconsHeader: ActionItem
    /**
     * Both ids are drawn once per screen and reused on every invoke, so the info row and the
     * summary row keep the same id across rebuilds; categoryRowId serves the category row for
     * sourceType 0 and the icon assistant row for sourceType 1.
     */
    var categoryRowId: Long = 0L
    var fallbackRowId: Long = 0L

    /**
     * Returned as-is by getIconPackRow, built once with its flag set to false.
     */
    @JvmField
    val iconPackRow: FabState = FabState(R.drawable.ic_ip_act_done, context.getString(NPFog.d(2124030449)), false)
    /**
     * Passed to createIconRow in place of the app's own flags for apps that are hidden but shown
     * because isExpanded is true.
     */
    val filterRow: ActionGroup = ActionGroup(R.drawable.ic_ip_act_eye_crossed, context.getString(NPFog.d(2124030030)))
    /**
     * Shared end action for the info row and for every summary row built by both header builders.
     */
    val filterRow2: ActionGroup
    val hideAppsAction: ActionItem

    /**
     * Runs before either secondary constructor body, so hideAppsAction exists for both source
     * types; hideIconRow is used only as its end action.
     */
    init {
        val hideIconRow = ActionGroup(R.drawable.ic_ip_act_add, context.getString(NPFog.d(2124030707)))
        filterRow2 = ActionGroup(R.drawable.ic_circle_small, badgeIconRes = R.drawable.ic_ip_act_filter)
        hideAppsAction = rowFactory.createRow(
            titleRes = R.string.hide_apps_select,
            iconRes = R.drawable.ic_ip_act_eye_crossed,
            endAction = hideIconRow,
            isEnabled = true,
            onClick = ScreenClickAction(2, this)
        )
    }

    var mode = 1  // 1 = unsupported apps, 2 = apps using fallback or missing icons

    /**
     * Logged once per screen instance, before the secondary constructor body runs.
     */
    init {
        AnalyticsLogger.logEvent(shortcutStore, "open_edit_icons_screen")
    }

    constructor(
        appsProvider: AppsProvider,
        navigator: SettingsScreen,
        iconPack: IconPackEntry,
        iconSettings: IconSettings,
        iconDao: IconDao,
        rowFactory: RowFactory,
        shortcutStore: Analytics,
        apl: ResourceKey
    ) : this(navigator, iconDao, iconSettings, rowFactory, shortcutStore, apl) {
        sourceType = 0
        // The Anycon source is built from the apps provider and the pack entry's own source, not
        // passed in directly.
        iconRepository = AnyconIconSource(appsProvider, iconPack.source)
        supportedAppsHeader = rowFactory.createRow(
            titleRes = R.string.all_apps_supported,
            titleStyle = 3,
            iconRes = R.drawable.ic_ip_act_check_circle,
            isEnabled = true
        )
        // Built with a count of 0, so it always shows the zero form of the plural; it is added
        // only in the empty-list state for mode 2.
        missingIconsHeader = rowFactory.createRow(
            title = context.resources.getQuantityString(R.plurals.x_apps_are_missing_icons, 0, 0),
            iconRes = R.drawable.ic_ip_act_check_circle,
            isEnabled = true
        )
        // Two consecutive getAndIncrement calls give distinct ids: if the counter holds 40,
        // categoryRowId is 40, fallbackRowId is 41 and the counter is left at 42.
        val ids = RowIdGenerator.nextId
        categoryRowId = ids.getAndIncrement()
        fallbackRowId = ids.getAndIncrement()
    }

    constructor(
        navigator: SettingsScreen,
        iconPackSource: IconPackSource,
        iconSettings: IconSettings,
        iconDao: IconDao,
        rowFactory: RowFactory,
        shortcutStore: Analytics,
        apl: ResourceKey
    ) : this(navigator, iconDao, iconSettings, rowFactory, shortcutStore, apl) {
        // Stores the given icon pack source directly; the rest matches the other secondary
        // constructor.
        sourceType = 1
        iconRepository = iconPackSource
        supportedAppsHeader = rowFactory.createRow(
            titleRes = R.string.all_apps_supported,
            titleStyle = 3,
            iconRes = R.drawable.ic_ip_act_check_circle,
            isEnabled = true
        )
        missingIconsHeader = rowFactory.createRow(
            title = context.resources.getQuantityString(R.plurals.x_apps_are_missing_icons, 0, 0),
            iconRes = R.drawable.ic_ip_act_check_circle,
            isEnabled = true
        )
        val ids = RowIdGenerator.nextId
        categoryRowId = ids.getAndIncrement()
        fallbackRowId = ids.getAndIncrement()
    }

    /**
     * The floating button does nothing except close the screen.
     */
    override fun onFabClicked(button: FloatingActionButton) {
        closeScreen()
    }

    /**
     * Rebuilds the whole item list from the source on each call; any mode other than 1 or 2 throws
     * NoWhenBranchMatchedException when the app set is picked.
     */
    override suspend operator fun invoke(): ScreenContent {
        return when (sourceType) {
            0 -> {
                // toSet removes duplicates before sorting, so each app yields at most one row.
                val unsupportedApps = (iconRepository as AnyconIconSource).getUnsupportedApps().toSet()
                val fallbackApps = (iconRepository as AnyconIconSource).getAppsWithFallbackIcons()
                val categoryIconKeys = (iconRepository as AnyconIconSource).getAppsWithCategoryIcons()
                    .map { it.key }
                    .toSet()
                val apps = when (mode) {
                    1 -> unsupportedApps
                    2 -> fallbackApps
                    else -> throw NoWhenBranchMatchedException()
                }.sortedWith(AppComparator(2))
                // An empty list returns early with an all-done header: mode 1 adds only
                // supportedAppsHeader, mode 2 adds the mode-2 summary row (its count is ignored)
                // and then missingIconsHeader.
                if (apps.isEmpty()) {
                    val currentMode = mode
                    val content = ItemListBuilder()
                    content.add(TopSpacer((layoutInfo as ScreenLayoutInfo).topPadding))
                    content.setHeader(ScreenHeader(context, R.string.all_done))
                    when (currentMode) {
                        1 -> content.add(supportedAppsHeader)
                        2 -> {
                            content.add(buildFallbackHeader(2, 0))
                            content.add(missingIconsHeader)
                        }
                    }
                    return ScreenContent(content.items, content.extras())
                }
                val content = ItemListBuilder()
                val currentMode = mode
                // Counts fallback apps even in mode 1, where the summary row reports how many apps
                // use fallback icons.
                val fallbackCount = fallbackApps.size
                content.add(TopSpacer((layoutInfo as ScreenLayoutInfo).topPadding))
                val textRes = when (currentMode) {
                    1 -> R.string.edit_icons_in_bulk_anycon_pack_unsupported_apps_text
                    2 -> R.string.edit_icons_in_bulk_anycon_pack_apps_with_fallback_icons_text
                    else -> throw NoWhenBranchMatchedException()
                }
                content.setHeader(ScreenHeader(context, R.string.edit_icons_individually, textRes))
                content.add(buildFallbackHeader(currentMode, fallbackCount))
                // The category info row appears only in mode 1.
                if (currentMode == 1) {
                    content.add(
                        rowFactory.createRow(
                            titleRes = R.string.edit_icons_in_bulk_category_icon_info_title,
                            descriptionRes = R.string.edit_icons_in_bulk_category_icon_info_description,
                            iconRes = R.drawable.ic_ip_act_category,
                            endAction = filterRow2,
                            isEnabled = true,
                            id = categoryRowId
                        )
                    )
                }
                val expanded = isExpanded
                val hiddenApps = (hiddenAppsStore as HiddenAppsStoreImpl).hiddenApps.toSet()
                // Subtracting a set from a sorted list keeps the sorted order: apps [A, B, C] with
                // hidden {B} gives visible [A, C].
                val visibleApps = apps - hiddenApps
                for (app in visibleApps) {
                    content.add(
                        createIconRow(
                            app,
                            app.flags,
                            if (app.key in categoryIconKeys) R.drawable.ic_ip_act_category else null
                        )
                    )
                }
                // Continuing the example, expanded appends B after A and C, built with filterRow;
                // collapsed appends hideAppsAction once. If nothing is hidden, neither is added.
                if (expanded) {
                    for (app in apps - visibleApps.toSet()) {
                        val customIconRes =
                            if (app.key in categoryIconKeys) R.drawable.ic_ip_act_category else null
                        content.add(createIconRow(app, filterRow, customIconRes))
                    }
                } else if (visibleApps.size < apps.size) {
                    content.add(hideAppsAction)
                }
                ScreenContent(content.items, content.extras())
            }
            else -> {
                val unsupportedApps = (iconRepository as IconPackSourceImpl).getUnsupportedApps().toSet()
                val missingIconApps = (iconRepository as IconPackSourceImpl).getAppsMissingIcons(true).toSet()
                // Same mode selection as the Anycon branch, but mode 2 lists apps missing icons,
                // and the sort uses AppComparator(3) instead of 2.
                val apps = when (mode) {
                    1 -> unsupportedApps
                    2 -> missingIconApps
                    else -> throw NoWhenBranchMatchedException()
                }.sortedWith(AppComparator(3))
                if (apps.isEmpty()) {
                    val currentMode = mode
                    val content = ItemListBuilder()
                    content.add(TopSpacer((layoutInfo as ScreenLayoutInfo).topPadding))
                    content.setHeader(ScreenHeader(context, R.string.all_done))
                    when (currentMode) {
                        1 -> content.add(supportedAppsHeader)
                        2 -> {
                            content.add(buildMissingIconsHeader(2, 0))
                            content.add(missingIconsHeader)
                        }
                    }
                    return ScreenContent(content.items, content.extras())
                }
                val packSource = iconRepository as IconPackSourceImpl
                // Icon assistant corrections only run when the pack supports them and auto-apply is enabled
                val correctedKeys: Set<Any?> =
                    if (!packSource.supportsIconAssistant ||
                        !packSource.prefs.getBoolean("dralalio.launcher.key.ICON_ASSISTANT_AUTO_APPLY_ENABLED", true)
                    ) {
                        emptySet()
                    } else {
                        withContext(Dispatchers.Default) {
                            (iconRepository as IconPackSourceImpl).applyIconAssistant()
                        }
                    }
                val content = ItemListBuilder()
                val currentMode = mode
                // Counts missing-icon apps even in mode 1, where the summary row reports that
                // number.
                val missingCount = missingIconApps.size
                val correctedCount = correctedKeys.size
                content.add(TopSpacer((layoutInfo as ScreenLayoutInfo).topPadding))
                content.setHeader(
                    ScreenHeader(context, R.string.edit_icons_individually, R.string.icon_pack_unsupported_apps_text)
                )
                content.add(buildMissingIconsHeader(currentMode, missingCount))
                // The assistant row appears only in mode 1 and only when at least one key was
                // corrected: with 3 corrected keys, the plural form for 3 is chosen and 3 is put
                // into the text.
                if (currentMode == 1 && correctedCount > 0) {
                    val correctedText = context.resources
                        .getQuantityString(R.plurals.x_icons_were_autocorrected, correctedCount, correctedCount)
                    content.add(
                        rowFactory.createRow(
                            titleRes = R.string.icon_assistant,
                            description = correctedText,
                            iconRes = R.drawable.ic_ip_act_pen_tool,
                            endAction = filterRow2,
                            isEnabled = true,
                            id = categoryRowId
                        )
                    )
                }
                val expanded = isExpanded
                val hiddenApps = (hiddenAppsStore as HiddenAppsStoreImpl).hiddenApps.toSet()
                val visibleApps = apps - hiddenApps
                for (app in visibleApps) {
                    content.add(
                        createIconRow(
                            app,
                            app.flags,
                            if (app.key in correctedKeys) R.drawable.ic_ip_act_pen_tool else null
                        )
                    )
                }
                // Hidden apps are handled as in the Anycon branch: appended in sorted order when
                // expanded, otherwise replaced by hideAppsAction when any exist.
                if (expanded) {
                    for (app in apps - visibleApps.toSet()) {
                        val customIconRes =
                            if (app.key in correctedKeys) R.drawable.ic_ip_act_pen_tool else null
                        content.add(createIconRow(app, filterRow, customIconRes))
                    }
                } else if (visibleApps.size < apps.size) {
                    content.add(hideAppsAction)
                }
                ScreenContent(content.items, content.extras())
            }
        }
    }

    /**
     * In mode 1 with a nonzero count, gives a tappable row with the prohibit icon whose handler is
     * FallbackModeToggle(this, 0): count 5 picks the plural form for 5. With count 0 it gives a
     * check-icon row with no handler. Mode 2 ignores count and gives the all-unsupported-apps row
     * with handler argument 1; any other mode throws.
     */
    fun buildFallbackHeader(listMode: Int, count: Int): ActionItem {
        val endAction = filterRow2
        return when (listMode) {
            1 -> {
                if (count != 0) {
                    val text = context.resources
                        .getQuantityString(R.plurals.x_apps_are_using_fallback_icons, count, count)
                    rowFactory.createRow(
                        title = text,
                        descriptionRes = R.string.button_tap_to_show,
                        iconRes = R.drawable.ic_ip_act_prohibit,
                        endAction = endAction,
                        isEnabled = true,
                        id = fallbackRowId,
                        onClick = FallbackModeToggle(this, 0)
                    )
                } else {
                    val text = context.resources
                        .getQuantityString(R.plurals.x_apps_are_using_fallback_icons, 0, 0)
                    rowFactory.createRow(
                        title = text,
                        iconRes = R.drawable.ic_ip_act_check_circle,
                        endAction = endAction,
                        isEnabled = true,
                        id = fallbackRowId
                    )
                }
            }
            2 -> rowFactory.createRow(
                titleRes = R.string.all_unsupported_apps,
                descriptionRes = R.string.button_tap_to_show,
                iconRes = R.drawable.ic_ip_act_unknown_app,
                endAction = endAction,
                isEnabled = true,
                id = fallbackRowId,
                onClick = FallbackModeToggle(this, 1)
            )
            else -> throw NoWhenBranchMatchedException()
        }
    }

    /**
     * Mirrors buildFallbackHeader but uses the missing-icons plural and MissingModeToggle handlers
     * with the same 0 and 1 arguments; it reuses fallbackRowId, so its row takes the same id slot.
     */
    fun buildMissingIconsHeader(listMode: Int, count: Int): ActionItem {
        val endAction = filterRow2
        return when (listMode) {
            1 -> {
                if (count != 0) {
                    val text = context.resources
                        .getQuantityString(R.plurals.x_apps_are_missing_icons, count, count)
                    rowFactory.createRow(
                        title = text,
                        descriptionRes = R.string.button_tap_to_show,
                        iconRes = R.drawable.ic_ip_act_prohibit,
                        endAction = endAction,
                        isEnabled = true,
                        id = fallbackRowId,
                        onClick = MissingModeToggle(this, 0)
                    )
                } else {
                    val text = context.resources
                        .getQuantityString(R.plurals.x_apps_are_missing_icons, 0, 0)
                    rowFactory.createRow(
                        title = text,
                        iconRes = R.drawable.ic_ip_act_check_circle,
                        endAction = endAction,
                        isEnabled = true,
                        id = fallbackRowId
                    )
                }
            }
            2 -> rowFactory.createRow(
                titleRes = R.string.all_unsupported_apps,
                descriptionRes = R.string.button_tap_to_show,
                iconRes = R.drawable.ic_ip_act_unknown_app,
                endAction = endAction,
                isEnabled = true,
                id = fallbackRowId,
                onClick = MissingModeToggle(this, 1)
            )
            else -> throw NoWhenBranchMatchedException()
        }
    }

    /**
     * The caller decides the flags, so visible apps pass their own and hidden apps pass filterRow;
     * a null customIconRes passes no custom icon.
     */
    fun createIconRow(app: AppInfo, flags: ItemFlags, customIconRes: Int?): AppIconRow =
        AppIconRow(app, customIconRes, flags, rowListener, rowStyle(), navigator, iconDao)

    override fun getIconPackRow(): FabState = iconPackRow
}
