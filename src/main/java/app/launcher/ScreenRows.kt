package app.launcher

import android.content.Context

// The list screens' row classes (RowBuilder, LoadResult, ActionGroup, ActionItem, AppItemRow,
// SelectionGroup, RowFlags, ItemFactory) under the names the custom icon overview
// (IconEditorScreen) and the Anycons voting list (VotingViewModel) give them, and the rows only
// they add.

/** A screen's built rows and section starts (VotingViewModel). */
typealias ItemLists = LoadResult

/** A screen's built rows and section starts (IconEditorScreen). */
typealias ScreenContent = LoadResult

/** The rows of a screen as they are added. */
typealias ItemListBuilder = RowBuilder

/** The group an action row sits under, or the section of an app row: an icon and a title. */
typealias IconInfo = ActionGroup

/** The action rows' factory (Koin's ItemFactory). */
typealias RowFactory = ItemFactory

/** The screen a list screen is (VotingViewModel's name). */
typealias ScreenType = ScreenState

/** A launcher item as the voting rows report it. */
typealias ItemShortcut = AppInfo

/** The selection an app row belongs to. */
typealias RowGroup = SelectionGroup

/** An app row with a check mark. */
typealias SelectableRow = AppItemRow

typealias AppRowItem = AppItemRow

/** Bit tests on a row's state bits. */
typealias StateFlags = RowFlags

/** The top spacer row (IconEditorScreen's name). */
typealias TopSpacer = TopPaddingItem

/** A screen's header row: a title and an optional text (IconEditorScreen's name). */
typealias ScreenHeader = TitleItem

/** The top padding controller (IconEditorScreen's cast of BaseScreen.layoutInfo). */
typealias ScreenLayoutInfo = HomeTopPaddingController

/** The row's selection (VotingViewModel's name). */
val AppItemRow.group: SelectionGroup get() = selection

/** Whether the row's check mark shows (VotingViewModel's name). */
var AppItemRow.isLoading: Boolean
    get() = showCheckmark
    set(value) {
        showCheckmark = value
    }

/** The row's state bits (VotingViewModel's name). */
val AppItemRow.state: Long get() = flags

/**
 * An action row (VotingViewModel's form): a title (string or resource), an icon, the group it sits
 * under, whether it is enabled, its id (a fresh one by default) and what a tap does (none: a plain
 * row).
 */
fun ItemFactory.create(
    titleRes: Int = 0,
    title: CharSequence? = null,
    iconRes: Int = 0,
    mainIconInfo: ActionGroup? = null,
    enabled: Boolean = true,
    id: Long = OptionIdGenerator.counter.getAndIncrement(),
    onClick: (() -> Unit)? = null,
): ActionItem = createRow(titleRes, title, 0, 0, null, iconRes, mainIconInfo, enabled, id, onClick)

/**
 * An action row (IconEditorScreen's form): a title and a description (each a string or a
 * resource), the title's style, an icon, the group it sits under ([endAction]), whether it is
 * enabled, its id and what a tap does.
 */
fun ItemFactory.createRow(
    titleRes: Int = 0,
    title: CharSequence? = null,
    titleStyle: Int = 0,
    descriptionRes: Int = 0,
    description: CharSequence? = null,
    iconRes: Int = 0,
    endAction: ActionGroup? = null,
    isEnabled: Boolean = true,
    id: Long = OptionIdGenerator.counter.getAndIncrement(),
    onClick: (() -> Unit)? = null,
): ActionItem = ActionItem(titleRes, iconRes, endAction, false, null, onClick ?: {}).also {
    it.title = title
    it.titleStyle = titleStyle
    it.descriptionRes = descriptionRes
    it.description = description
    it.enabled = isEnabled
    it.id = id
    it.clickable = onClick != null
}

/** An empty row as high as the screen's top padding (in pixels). */
class TopPaddingItem(@JvmField val height: Int)

/** A screen's title row: a title, an optional text below it and an optional icon group. */
class TitleItem(
    @JvmField val context: Context,
    @JvmField val primaryTextRes: Int,
    @JvmField val secondaryTextRes: Int = 0,
    @JvmField val mainIconInfo: ActionGroup? = null,
) {
    val title: CharSequence get() = context.getText(primaryTextRes)
    val text: CharSequence? get() = if (secondaryTextRes != 0) context.getText(secondaryTextRes) else null
}

/**
 * The orders of the list screens' apps. [PrereleaseRank]: by the app's rank (AppInfo.rank, unranked
 * last), then the default item order. Kinds 2 (Anycons overview) and 3 (icon pack overview): the
 * default item order (GUESS: nothing in the tree tells these kinds apart).
 */
class AppComparator(@JvmField val kind: Int) : Comparator<AppInfo> {
    @Suppress("UNCHECKED_CAST")
    override fun compare(a: AppInfo, b: AppInfo): Int {
        if (kind == 1) {
            val ra = a.rank ?: Int.MAX_VALUE
            val rb = b.rank ?: Int.MAX_VALUE
            if (ra != rb) return ra.compareTo(rb)
        }
        return (AppInfo.COMPARATOR as Comparator<Any?>).compare(a, b)
    }

    companion object {
        @JvmField
        val PrereleaseRank = AppComparator(1)
    }
}
