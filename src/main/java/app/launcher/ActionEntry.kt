package app.launcher

import android.content.Context

/**
 * An action row of an item's pop-up page (ItemBase.menuItemFactory; SesameAppShortcut's header):
 * its label, an optional icon and style, and what a tap does (nothing for a plain label row);
 * dismissOnClick closes the page after the tap.
 */
class ActionEntry(
    @JvmField val context: Context,
    @JvmField val label: CharSequence,
    @JvmField val iconRes: Int = 0,
    @JvmField val style: Int = 0,
    @JvmField val dismissOnClick: Boolean = false,
    @JvmField val onClick: (() -> Unit)? = null,
) : LaunchCallback(VIEW_TYPE) {
    fun click() {
        onClick?.invoke()
    }

    override fun isContentSame(other: LaunchCallback): Boolean =
        other is ActionEntry && other.label == label && other.iconRes == iconRes

    companion object {
        /** GUESS: no holder for page rows is in the tree. */
        const val VIEW_TYPE = 61
    }
}
