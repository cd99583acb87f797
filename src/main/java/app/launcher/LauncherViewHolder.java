/*
 * Builds RecyclerView holders whose layout work depends on an integer view type. Some constructors
 * only record the type. Others wire up a click action, a weather tile, or a horizontally scrolling
 * tile row. That row is a RecyclerView inside a RubberBandLayout plus a background pane, handed to
 * a TileBinder. The themed variant also swaps backgrounds and tints a hint icon before binding.
 */
package app.launcher;

import android.content.res.ColorStateList;
import android.view.View;
import android.widget.ImageView;

import androidx.appcompat.widget.AppCompatImageView;
import androidx.core.content.ContextCompat;
import androidx.recyclerview.widget.RecyclerView;

import dralalio.launcher.R;
import dralalio.launcher.ui.RubberBandLayout;

import np.NPFog;

public final class LauncherViewHolder extends BaseViewHolder<Object> {
    public final int viewType;

    public LauncherViewHolder(View view, int i) {
        super(view);
        this.viewType = i;
    }

    /**
     * Always uses view type 2. The adapter binds the view with a ClickAction that carries the same
     * type and this holder.
     */
    public LauncherViewHolder(final ItemOptionsAdapter adapter, View view) {
        super(view);
        this.viewType = 2;
        adapter.bind(this, view, new ClickAction(adapter, 2, this));
    }

    /**
     * Type 1 is bound through the tile source with the weather error tile's click handler. Any
     * other type is treated as a tile row. In that case the view must contain a RubberBandLayout
     * that holds the RecyclerView, or the casts fail.
     */
    public LauncherViewHolder(CalendarTileSource tileSource, View view, int i) {
        super(view);
        this.viewType = i;
        switch (i) {
            case 1:
                tileSource.bind(this, view, WeatherErrorTile.CLICK);
                return;
            default:
                RubberBandLayout rubberPane = (RubberBandLayout) view.findViewById(NPFog.d(2122457910));
                RecyclerView recycler = (RecyclerView) rubberPane.findViewById(NPFog.d(2122457873));
                View paneBg = view.findViewById(NPFog.d(2122457924));
                new TileBinder(recycler, tileSource.tileStore.items, tileSource.tileStore.cache, rubberPane, paneBg, tileSource.homeLayout);
                return;
        }
    }

   /**
    * Always uses view type 3. It builds the same tile row as the calendar constructor, then
    * restyles it from the theme source's context.
    */
   public LauncherViewHolder(ThemeTileSource themeSource, View view) {
      super(view);
      this.viewType = 3;
      RubberBandLayout rubberPane = (RubberBandLayout)view.findViewById(NPFog.d(2122457910));
      RecyclerView recycler = (RecyclerView)rubberPane.findViewById(NPFog.d(2122457873));
      View paneBg = view.findViewById(NPFog.d(2122457924));

      // The hint icon is looked up inside the background pane, not inside the rubber band layout.
      ImageView hintIcon = (ImageView)((AppCompatImageView)paneBg.findViewById(NPFog.d(2122457923)));
      rubberPane.setBackground(ContextCompat.getDrawable(themeSource.theme, R.drawable.box_rounded_primary_gradient));
      paneBg.setBackground(ContextCompat.getDrawable(themeSource.theme, R.drawable.box_scroll_hint_recycler_view_horizontal_primary));

      // The tint comes from the onWallpaperColor theme attribute, so the icon follows the current
      // theme rather than a fixed color.
      int hintColor = TextFormatter.resolveColor(themeSource.theme, R.attr.onWallpaperColor, null, 6);
      ColorStateList tintList = ColorStateList.valueOf(hintColor);
      hintIcon.setImageTintList(tintList);

      new TileBinder(recycler, themeSource.source, themeSource.listener, rubberPane, paneBg, themeSource.alertSender);
   }

   /**
    * Each view type expects one item class: 0 CurrentTimeTile, 1 WeatherErrorTile, 2 OptionEntry,
    * 3 ThemeTilesItem, 4 SimpleItem, 5 DataItem, anything else SpacerItem. Passing a different
    * class raises ClassCastException.
    */
   @Override
   public final void bind(Object item) {
      switch (this.viewType) {
         case 0:
            CurrentTimeTile entry = (CurrentTimeTile) item;
            break;
         case 1:
            WeatherErrorTile sel = (WeatherErrorTile) item;
            break;
         case 2:
            OptionEntry disp = (OptionEntry) item;
            break;
         case 3:
            ThemeTilesItem themeTiles = (ThemeTilesItem) item;
            break;
         case 4:
            SimpleItem simple = (SimpleItem) item;
            break;
         case 5:
            DataItem data = (DataItem) item;
            break;
         default:
            SpacerItem item2 = (SpacerItem) item;
            break;
      }
   }
}
