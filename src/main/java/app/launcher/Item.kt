package app.launcher

import android.content.Context
import android.graphics.drawable.Drawable

/** A suggestion that carouselAnimationCoroutine shows in turn: its icon and its label. */
interface Item {
    fun icon(context: Context): Drawable?

    val label: CharSequence?
}
