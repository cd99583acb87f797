package app.launcher;

/**
 * What the two wallpaper image holders (WallpaperViewHolder.imageLoader, ExpandableCardViewHolder's
 * wallpaper-header container) keep as their first field, from ResultUtils.createImageLoader(). Neither
 * holder reads it (their images load through Coil's shared loader), and what the original built is
 * not in the sources, so it holds nothing.
 */
public final class DefaultImageLoader {
}
