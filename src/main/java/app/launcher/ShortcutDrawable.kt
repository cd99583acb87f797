package app.launcher

import android.graphics.drawable.Drawable
import android.graphics.drawable.DrawableWrapper

/**
 * A shortcut's own icon (ShortcutItem.getIcon): DrawableLoader caches it as it is, with no icon
 * pack and no badge.
 */
class ShortcutDrawable(icon: Drawable) : DrawableWrapper(icon)
