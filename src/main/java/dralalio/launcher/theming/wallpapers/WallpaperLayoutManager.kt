package dralalio.launcher.theming.wallpapers

import android.content.Context
import androidx.recyclerview.widget.GridLayoutManager
import androidx.recyclerview.widget.RecyclerView
import app.launcher.ColumnSpanAware
import app.launcher.SpanSizeProvider
import dralalio.launcher.ui.RubberBandLayout

/**
 * The wallpaper collection's grid: its vertical scroll goes through the rubber band overscroll
 * (SpanSizeProvider's overscroll role), as the home layout managers' does. Two columns (GUESS:
 * the count is not in the sources); the activity's span lookup gives full-width rows all of them.
 */
class WallpaperLayoutManager(context: Context, rubberBand: RubberBandLayout) :
    GridLayoutManager(context, SPAN_COUNT), ColumnSpanAware {
    private val overscroll = SpanSizeProvider(rubberBand)

    override fun scrollVerticallyBy(dy: Int, recycler: RecyclerView.Recycler?, state: RecyclerView.State?): Int =
        overscroll.overscrollScrollBy(dy, recycler, state, this)

    override fun superScrollBy(dy: Int, recycler: RecyclerView.Recycler?, state: RecyclerView.State?): Int =
        super.scrollVerticallyBy(dy, recycler, state)

    override fun onScrollStateChanged(state: Int) {
        overscroll.onScrollIdle(state)
    }

    companion object {
        const val SPAN_COUNT = 2
    }
}
