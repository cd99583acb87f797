package app.launcher

/**
 * An action row of an app-selection list (sort by usage, restore order, add shortcut, ...): its
 * title and icon, the group it is shown under, whether it is drawn compact, its style (null:
 * plain) and what a tap does. Made by ItemFactory.create (AppListSupport.kt).
 */
class ActionItem(
    @JvmField val titleRes: Int,
    @JvmField val iconRes: Int,
    @JvmField val group: ActionGroup?,
    @JvmField val compact: Boolean,
    @JvmField val style: ActionType?,
    @JvmField val onClick: () -> Unit,
)
