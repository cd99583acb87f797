package app.launcher;

import android.content.Context;
import android.view.View;

/**
 * A titled row (a tile) of the calendar dialog (ItemViewHolder's default rows, owned by CalendarTileSource):
 * its title and subtitle for a context, the tint of its icon (0 = the source's accent colour),
 * and what a click on it does.
 */
public abstract class TitledItem extends TileItem {
    public int tintColor;

    public TitledItem(int type, long timeMillis) {
        super(type, timeMillis);
    }

    public abstract DisplayText toDisplay(Context context);

    public abstract void handleClick(Context context, View view);
}
