package app.launcher;

import android.content.Context;
import android.graphics.Typeface;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import java.util.ArrayList;
import java.util.Collection;

import np.NPFog;

/**
 * The weather strip of the at-a-glance calendar sheet (CalendarTileSource.tileStore): items is the
 * adapter over its CalendarTiles, cache the view pool the strip's recycler uses.
 */
public final class TileDataStore {
    public final Context context;
    public final TileCache cache;
    public final Strip items;

    public TileDataStore(Context context, TileCache cache) {
        this.context = context;
        this.cache = cache;
        this.items = new Strip(context);
    }

    /** The strip's adapter: one sheet tile per CalendarTile, in the order given. */
    public static final class Strip extends BaseTileSource {
        public final Context context;

        public Strip(Context context) {
            super(CalendarTile.class);
            this.context = context;
        }

        public final void setItems(Collection tiles) {
            setItems(new ArrayList<ItemModel>(tiles));
        }

        @Override
        public Context getContext() {
            return this.context;
        }

        @Override
        public AdapterViewHolder onCreateViewHolder(View view, int layoutId) {
            return new TileHolder(view);
        }
    }

    /** A weather tile: the time label, the temperature line and the condition icon. */
    public static final class TileHolder extends AdapterViewHolder<CalendarTile> {
        public final TextView titleView;
        public final TextView subtitleView;
        public final ImageView iconView;

        public TileHolder(View view) {
            super(view);
            // The sheet-tile layout's views, as MessageViewHolder(View) finds them.
            this.titleView = view.findViewById(NPFog.d(2122457160));
            this.subtitleView = view.findViewById(NPFog.d(2122457939));
            this.iconView = view.findViewById(NPFog.d(2122457172));
        }

        @Override
        public void bind(CalendarTile tile) {
            if (titleView != null) {
                titleView.setText(tile.label);
                // The first tile of tomorrow and the first one after the forecast time stand out.
                titleView.setTypeface(null, tile.highlighted ? Typeface.BOLD : Typeface.NORMAL);
            }
            if (subtitleView != null) {
                subtitleView.setText(tile.description);
            }
            if (iconView != null) {
                iconView.setImageDrawable(tile.icon);
            }
        }
    }
}
