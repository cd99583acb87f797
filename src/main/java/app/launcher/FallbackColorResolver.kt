/*
 * Returns the fallback color cached under the key, or else derives one from the listener's
 * transformed drawable; null when no drawable results.
 */
package app.launcher

import android.graphics.drawable.Drawable

suspend fun resolveFallbackColor(
    provider: ShortcutIconProvider,
    cacheKey: String,
    listener: ClickListener
): Int? {
    provider.fallbackIcons[cacheKey]?.let { return it }
    val source: Drawable? = listener.transform()
    return source?.let { AppHelper.palette.getIconColor(source) }
}
