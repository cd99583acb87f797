/*
 * Binds one of four list-row kinds, chosen by the viewType fixed in the constructor, to its item
 * model. Each constructor looks up the row's views. bind then casts the model and the shared
 * fields to the types that fit that viewType. The fields owner and subtitleView hold different
 * things per kind: a source or adapter, a TextView, or, for artwork rows, the running load Job.
 * For artwork rows, bind cancels the previous Job before starting a new one, and recycle cancels
 * it when the row is reused.
 */
package app.launcher;

import android.content.Context;
import android.content.res.ColorStateList;
import android.graphics.drawable.Drawable;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.core.content.ContextCompat;
import androidx.core.widget.ImageViewCompat;
import np.NPFog;

public final class ItemViewHolder extends BaseViewHolder<ItemModel> {
    public final Object owner;
    public final TextView titleView;
    public Object subtitleView;
    public final ImageView iconView;
    public final int viewType;

    /**
     * Wallpaper rows use viewType 3, which bind handles in its default branch, so the model must
     * be a WallpaperTile.
     */
    public ItemViewHolder(WallpaperCollectionAdapter adapter, View view) {
        super(view);
        this.viewType = 3;
        this.owner = adapter;
        this.titleView = view.findViewById(NPFog.d(2122457160));
        this.subtitleView = (TextView) view.findViewById(NPFog.d(2122457939));
        this.iconView = view.findViewById(NPFog.d(2122457172));
    }

    /**
     * Type 1 builds a calendar header row whose owner is the forecast TextView. Any other type
     * keeps the source as owner, because bind case 0 needs it for the click listener and accent
     * color.
     */
    public ItemViewHolder(CalendarTileSource calendarTileSource, View view, int type) {
        super(view);
        this.viewType = type;
        switch (this.viewType) {
            case 1: 
                this.titleView = view.findViewById(NPFog.d(2122457567));
                this.subtitleView = (TextView) view.findViewById(NPFog.d(2122458042));
                this.owner = (TextView) view.findViewById(NPFog.d(2122457557));
                this.iconView = view.findViewById(NPFog.d(2122457172));
                calendarTileSource.bind(this, view, new ActionLambda(6, calendarTileSource));
                break;
            default: {
                this.owner = calendarTileSource;
                this.titleView = view.findViewById(NPFog.d(2122457160));
                this.subtitleView = (TextView) view.findViewById(NPFog.d(2122457522));
                this.iconView = view.findViewById(NPFog.d(2122457172));
            }
        }
    }

    /**
     * Artwork rows have no subtitle view, so subtitleView starts null and later holds the current
     * load Job.
     */
    public ItemViewHolder(ArtworkSource artworkSource, View view) {
        super(view);
        this.viewType = 2;
        this.owner = artworkSource;
        this.titleView = view.findViewById(NPFog.d(2122457878));
        this.iconView = view.findViewById(NPFog.d(2122457879));
    }

    @Override
    public final void bind(ItemModel itemModel0) {
        switch (this.viewType) {
            case 0: {
                TitledItem titledItem0 = (TitledItem)itemModel0;
                View view0 = this.itemView;
                DisplayText displayText0 = titledItem0.toDisplay(view0.getContext());
                this.titleView.setText(displayText0.title);
                CharSequence charSequence1 = displayText0.subtitle;
                // A null or empty subtitle leaves the view GONE (8) rather than VISIBLE (0), so it
                // takes no space in the row.
                boolean hasSubtitle = charSequence1 != null && charSequence1.length() != 0;
                TextView textView0 = (TextView)this.subtitleView;
                textView0.setVisibility((hasSubtitle ? 0 : 8));
                if(hasSubtitle) {
                    textView0.setText(charSequence1);
                }
                CalendarTileSource calendarTileSource0 = (CalendarTileSource)this.owner;
                // The listener is rebuilt on every bind, so a recycled row never keeps the
                // previous item's click target.
                view0.setOnClickListener(new MultiActionClickListener(titledItem0, this, calendarTileSource0, 0));
                int v = titledItem0.tintColor;
                // A tint of 0 counts as unset and falls back to the source's accent color. For
                // example, tintColor 0 gives accentColor, while any other value is used as is.
                if(v == 0) {
                    v = calendarTileSource0.accentColor;
                }
                ImageViewCompat.setImageTintList(this.iconView, ColorStateList.valueOf(v));
                break;
            }
            case 1: {
                CalendarHeaderTile calendarHeaderTile0 = (CalendarHeaderTile)itemModel0;
                CharSequence charSequence0 = calendarHeaderTile0.dateText;
                this.titleView.setText(charSequence0);
                ((TextView)this.subtitleView).setText(calendarHeaderTile0.summaryText);
                StringBuilder stringBuilder0 = calendarHeaderTile0.forecastText;
                boolean hasForecast = stringBuilder0 != null && stringBuilder0.length() != 0;
                TextView forecastView = (TextView)this.owner;
                forecastView.setVisibility((hasForecast ? 0 : 8));
                if(hasForecast) {
                    forecastView.setText(stringBuilder0);
                }
                Drawable drawable0 = calendarHeaderTile0.weatherIcon;
                // A null icon hides the view. Setting the null drawable also clears the icon left
                // over from the previous item.
                int v1 = (drawable0 == null ? 8 : 0);
                this.iconView.setVisibility(v1);
                this.iconView.setImageDrawable(drawable0);
                break;
            }
            case 2: {
                RefreshItem refreshItem0 = (RefreshItem)itemModel0;
                // Cancel the previous load before starting a new one
                kotlinx.coroutines.Job job0 = (kotlinx.coroutines.Job)this.subtitleView;
                if(job0 != null) {
                    job0.cancel((java.util.concurrent.CancellationException) null);
                }
                ArtworkSource artworkSource1 = (ArtworkSource)this.owner;
                // The new Job is stored in subtitleView so the next bind or recycle can cancel it.
                this.subtitleView = CoroutineLauncher.launch(artworkSource1.context, null, new LoadArtworkAction(refreshItem0, this, artworkSource1, null), 3);
                break;
            }
            default: {
                WallpaperTile sectionItem0 = (WallpaperTile)itemModel0;
                Context context2 = this.itemView.getContext();
                CharSequence charSequence2 = context2.getText(sectionItem0.titleResId);
                this.titleView.setText(charSequence2);
                Number number0 = sectionItem0.summaryResId;
                CharSequence charSequence5;
                // summaryResId is optional, and null means the row shows no subtitle.
                if(number0 != null) {
                    charSequence5 = context2.getText(number0.intValue());
                }
                else {
                    charSequence5 = null;
                }
                boolean hasSubtitle = charSequence5 != null && charSequence5.length() != 0;
                TextView textView1 = (TextView)this.subtitleView;
                textView1.setVisibility((hasSubtitle ? 0 : 8));
                if(hasSubtitle) {
                    textView1.setText(charSequence5);
                }
                PositionCallback sectionInfo0 = sectionItem0.positionInfo;
                // Position info must be set before binding, or bind throws an
                // IllegalStateException.
                if(sectionInfo0 == null) {
                    throw new IllegalStateException("sortIndex has to be set".toString());
                }
                Drawable drawable1 = ContextCompat.getDrawable(context2, sectionItem0.drawableId);
                WallpaperCollectionAdapter wallpaperCollectionAdapter0 = (WallpaperCollectionAdapter)this.owner;
                int v2 = sectionInfo0.section;
                AccentColors gradientSpec0;
                // Section 1 draws from wallpaperPositions and every other section from
                // categoryPositions. A missing set throws and names the section, for example
                // "Gradient has to be set for section 2".
                if(v2 == 1) {
                    gradientSpec0 = wallpaperCollectionAdapter0.wallpaperPositions;
                }
                else {
                    gradientSpec0 = wallpaperCollectionAdapter0.categoryPositions;
                }
                if(gradientSpec0 == null) {
                    throw new IllegalStateException(("Gradient has to be set for section ".concat(String.valueOf(v2))).toString());
                }
                // The badge color is picked by the item's position within its section's color set.
                ShortcutIconBadge shortcutIconBadge0 = new ShortcutIconBadge(drawable1, gradientSpec0.pick(context2, sectionItem0.position), 0.0f, null, 12);
                this.iconView.setImageDrawable(shortcutIconBadge0);
                this.iconView.setVisibility(0);
                return;
            }
        }
    }

    @Override
    public void recycle() {
        // Only artwork rows need cleanup: cancelling the Job stops a pending load from writing
        // into a row that now shows another item.
        switch (this.viewType) {
            case 2: {
                kotlinx.coroutines.Job job0 = (kotlinx.coroutines.Job)this.subtitleView;
                if(job0 != null) {
                    job0.cancel((java.util.concurrent.CancellationException) null);
                }
                break;
            }
        }
    }
}
