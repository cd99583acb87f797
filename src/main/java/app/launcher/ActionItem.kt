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
) {
    /** The title as text; null: [titleRes]. */
    @JvmField var title: CharSequence? = null
    @JvmField var titleStyle: Int = 0
    /** A line below the title: the text, else [descriptionRes] (0: none). */
    @JvmField var description: CharSequence? = null
    @JvmField var descriptionRes: Int = 0
    @JvmField var enabled: Boolean = true
    @JvmField var id: Long = 0L
    /** Whether a tap does anything (rows made without a click action do not). */
    @JvmField var clickable: Boolean = true

    fun titleText(context: android.content.Context): CharSequence =
        title ?: if (titleRes != 0) context.getText(titleRes) else ""
}
