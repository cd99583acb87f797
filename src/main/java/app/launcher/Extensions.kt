package app.launcher

import android.content.Context

/** View and resource helpers (the member HomeScreenController calls). */
object Extensions {
    /** A dimension resource in whole pixels. */
    @JvmStatic
    fun dimenPx(context: Context, id: Int): Int = context.resources.getDimensionPixelSize(id)

    /** Sends [event] to those who collect [events] (dropped when none has room for it). */
    @JvmStatic
    fun dispatch(events: kotlinx.coroutines.flow.MutableSharedFlow<Any>, event: Any): Boolean = events.tryEmit(event)
}
