/*
 * Renders a shortcut badge for a placeholder on the Default dispatcher, with a theme-resolved
 * background colour and opaque white for the icon.
 */
package app.launcher

import android.content.Context
import android.graphics.drawable.Drawable

import dralalio.launcher.R
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext

private suspend fun badgeIconLoader(context: Context, placeholder: Drawable, renderer: BadgeRenderer): Any? {
    // The colour is resolved before the dispatcher switch, so it runs in the caller's context.
    val colorPair = ColorPair(
        backgroundColor = AttrResolver.resolveColor(context, R.attr.primaryColorThinAgainstWhite),
        iconColor = 0xFFFFFFFF.toInt(),
    )
    val badge = ShortcutIconBadge(placeholder = placeholder, colors = colorPair)
    return withContext(Dispatchers.Default) {
        renderer.render(badge)
    }
}
