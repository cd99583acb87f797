package app.launcher

import android.content.Context

/**
 * Host of a dialog icon (DialogIcon.invoke): resolves the badge colours for a resource id.
 */
interface IconHost {
    val resourceResolver: Lazy<BadgeColorResolver>

    fun interface BadgeColorResolver {
        /** Foreground and background colours of the badge drawn for [resId]. */
        fun resolve(context: Context, resId: Int): FgBgColors
    }
}
