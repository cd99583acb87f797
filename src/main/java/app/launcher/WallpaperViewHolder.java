/*
 * Shows one wallpaper entry in a card. Binding starts an asynchronous image load for the entry's
 * file, cropped to the width-to-height ratio of the activity's preview image, and then applies the
 * adapter's tile colors at once to the label, its shadow, the scrim, the ripple, the card tint and
 * the offline icon. The image arrives later, on the loader's schedule, while the coloring is
 * complete when bind returns. The offline icon is hidden on every bind, and a listener attached to
 * the request keeps a reference to that icon.
 */
package app.launcher;

import android.content.Context;
import android.content.res.ColorStateList;
import android.content.res.Resources;
import android.graphics.drawable.Drawable;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.core.content.ContextCompat;
import androidx.core.graphics.drawable.DrawableCompat;
import dralalio.launcher.R;
import dralalio.launcher.theming.wallpapers.WallpaperInfo;
import dralalio.launcher.theming.wallpapers.WallpaperUrls;

import com.google.android.material.card.MaterialCardView;
import coil.Coil;
import coil.ImageLoader;
import coil.memory.MemoryCache;
import coil.request.ImageRequest;

import np.NPFog;
import kotlin.jvm.internal.Intrinsics;
import kotlin.collections.ArraysKt;
import kotlin.collections.CollectionsKt;

/**
 * Binds one wallpaper entry: loads its image from the backend into a card and colors the
 * card, name label, scrim and offline icon from the adapter's current palette.
 */
public final class WallpaperViewHolder extends BaseViewHolder<BaseEntry> {
    public final WallpaperCollectionAdapter adapter;
    public final View backgroundView;
    public final MaterialCardView cardView;
    public final TextView nameText;
    public final ImageView offlineIcon;
    public final DefaultImageLoader imageLoader;
    public final ImageView wallpaperImage;

    public WallpaperViewHolder(WallpaperCollectionAdapter adapter,
                               View view) {
        super(view);
        this.imageLoader = ResultUtils.createImageLoader();
        this.adapter = adapter;
        this.wallpaperImage = (ImageView) view.findViewById(NPFog.d(2122458090));
        this.offlineIcon = (ImageView) view.findViewById(NPFog.d(2122457194));
        this.nameText = (TextView) view.findViewById(NPFog.d(2122458091));
        this.backgroundView = view.findViewById(NPFog.d(2122457933));
        // The item view itself is the card, so the layout's root must be a MaterialCardView or
        // this cast throws.
        this.cardView = (MaterialCardView) view;
    }

    @Override
    public final void bind(BaseEntry listItem) {
        // Only WallpaperItem entries may reach this holder; any other BaseEntry fails this cast
        // with a ClassCastException.
        WallpaperInfo wallpaperInfo = ((WallpaperItem) listItem).wallpaperInfo;
        // The image address is the backend's wallpaper location joined with the entry's path. The
        // same path also serves as the cache key below.
        String url = WallpaperUrls.file(wallpaperInfo.path);
        ImageView imageView = wallpaperImage;
        // The shared Coil loader for the context does the load, so its memory cache is shared
        // across holders.
        ImageLoader loader = Coil.imageLoader(imageView.getContext());
        ImageRequest.Builder builder = new ImageRequest.Builder(imageView.getContext());
        builder.data(url);
        builder.target(imageView);
        // Asks for a software bitmap instead of a hardware one, so the decoded pixels stay
        // readable on the CPU.
        builder.allowHardware(false);
        // Fades the image in over 100 ms, replacing the placeholder.
        builder.crossfade(100);
        // Crop to the preview's width/height ratio (floating-point division)
        builder.transformations(CollectionsKt.toList(ArraysKt.asList(
                new AspectRatioTransformation[]{new AspectRatioTransformation(
                        (float) adapter.activity.thumbnailImage.getWidth()
                                / adapter.activity.thumbnailImage.getHeight())
                })));
        builder.placeholder(R.drawable.box_background_secondary);
        String path = wallpaperInfo.path;
        // Entries with the same path share one cached bitmap, whatever the URL is. A null path
        // passes a null key, and Coil then derives its own key from the request.
        builder.memoryCacheKey(path != null ? MemoryCache.Key.create(path) : null);
        builder.listener(new OfflineIconListener(offlineIcon));
        // This only queues the request and returns immediately. The coloring below is applied
        // before the image arrives.
        loader.enqueue(builder.build());
        View itemView = this.itemView;
        Context context = itemView.getContext();
        // Colors are resolved again on every bind, so a palette change shows up when cards are
        // rebound.
        TileColors colors = WallpaperCollectionAdapter.resolveTileColors(adapter, context);
        nameText.setTextColor(colors.textColor);
        Resources resources = itemView.getResources();
        // getInteger yields plain numbers, with no density scaling, so radius and vertical offset
        // are used as raw pixel values. The horizontal offset is fixed at 0.
        float shadowRadius = (float) resources.getInteger(R.integer.shadow_radius);
        float shadowDy = (float) resources.getInteger(R.integer.shadow_dy);
        int shadowColor = colors.shadowColor;
        nameText.setShadowLayer(shadowRadius, 0.0f, shadowDy, shadowColor);
        // The scrim uses the same shadow color as the label's shadow, so the two match.
        Drawable drawable = ScrimDrawables.create(shadowColor, 80);
        backgroundView.setBackground(drawable);
        cardView.setRippleColor(ColorStateList.valueOf(colors.rippleColor));
        cardView.setBackgroundTintList(ColorStateList.valueOf(colors.backgroundColor));
        Drawable offlineDrawable = ContextCompat.getDrawable(context,
                R.drawable.ic_ip_act_no_internet_connection);
        DrawableCompat.setTint(offlineDrawable, colors.iconColor);
        offlineIcon.setImageDrawable(offlineDrawable);
        // Reset on each bind so that a recycled holder does not keep the icon state of the
        // previous entry.
        offlineIcon.setVisibility(View.GONE);
        nameText.setText(wallpaperInfo.name);
    }
}
