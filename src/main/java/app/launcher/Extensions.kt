package app.launcher

import android.content.Context

/** View and resource helpers (the member HomeScreenController calls). */
object Extensions {
    /** A dimension resource in whole pixels. */
    @JvmStatic
    fun dimenPx(context: Context, id: Int): Int = context.resources.getDimensionPixelSize(id)
}
