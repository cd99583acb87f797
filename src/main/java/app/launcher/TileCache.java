package app.launcher;

import androidx.recyclerview.widget.RecyclerView;

/**
 * The view pool the at-a-glance sheet's weather strips share (CalendarTileSource's tile store), so
 * the strip's tile views are reused when the sheet is shown again.
 */
public final class TileCache extends RecyclerView.RecycledViewPool {
}
