package app.launcher

import android.content.Context
import androidx.core.content.ContextCompat

/**
 * Suspend delegate that produces a dialog icon: either loaded through an [AppSelector],
 * or built as a [ShortcutIconBadge] from a drawable resource and a value resolved by the host.
 */
class DialogIcon private constructor(
    private val type: Int,
    private val p: AppSelector?,
    private val drawableResId: Int,
    private val resId: Int,
) {

    /**
     * Type 1 leaves p null; invoke never reads it on this path.
     */
    constructor(drawableResId: Int, resId: Int) : this(1, null, drawableResId, resId)

    /**
     * The badge path is never taken here, so drawableResId is stored as 0.
     */
    constructor(p: AppSelector, resId: Int) : this(0, p, 0, resId)

    suspend fun invoke(host: IconHost, context: Context): Any {
        // Type 0 comes only from the AppSelector constructor, which always sets p, so the !!
        // cannot throw; every other type builds a badge.
        return when (type) {
            0 -> {
                // Icon loaded by the selector.
                p!!.loadIcon(resId, context)
            }

            else -> {
                // Drawable resource combined with the value the host resolves for resId.
                val drawableResolver = ContextCompat.getDrawable(context, drawableResId)!!
                ShortcutIconBadge(
                    drawableResolver,
                    host.resourceResolver.value.resolve(context, resId),
                )
            }
        }
    }
}
