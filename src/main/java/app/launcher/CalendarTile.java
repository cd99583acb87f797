package app.launcher;

import android.content.Context;
import android.graphics.drawable.Drawable;

import androidx.core.content.ContextCompat;
import dralalio.launcher.R;

/**
 * One tile of the at-a-glance weather strip (CalendarTileSource.rebuildItems): the time it stands
 * for, the condition icon, the label (the time or minutes ahead) and the description (temperature
 * and precipitation). highlighted marks the first tile of tomorrow and the tile after the forecast
 * time.
 */
public final class CalendarTile extends TileItem {
    public final long timeMillis;
    public final int iconRes;
    public final Drawable icon;
    public final CharSequence label;
    public final CharSequence description;
    public boolean highlighted;

    public CalendarTile(long timeMillis, Context context, int iconRes, CharSequence label, CharSequence description) {
        super(1, timeMillis);
        this.timeMillis = timeMillis;
        this.iconRes = iconRes;
        this.icon = ContextCompat.getDrawable(context, iconRes);
        this.label = label;
        this.description = description;
    }

    @Override
    public int getLayoutId() {
        return R.layout.dialog_sheet_tile_no_selection_indicator;
    }

    @Override
    public boolean areItemsTheSame(Object other) {
        return other instanceof CalendarTile && Equality.areEqual(this.key, ((CalendarTile) other).key);
    }

    @Override
    public boolean areContentsTheSame(Object other) {
        CalendarTile tile = (CalendarTile) other;
        return this.iconRes == tile.iconRes && this.highlighted == tile.highlighted
                && Equality.areEqual(String.valueOf(this.label), String.valueOf(tile.label))
                && Equality.areEqual(String.valueOf(this.description), String.valueOf(tile.description));
    }
}
