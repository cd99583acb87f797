package app.launcher

import android.graphics.drawable.Drawable

/** One icon of an icon list (IconListAdapter's rows; ImageListLoadTask makes one per package). */
class DrawableItem(@JvmField val drawable: Drawable?)
