/*
 * Wraps a WallpaperInfo as a timed list entry drawn with the wallpaper tile layout. isSame and
 * isSameWallpaper match items by wallpaper alone, while equals also compares duration and
 * positionInfo. hashCode uses the wallpaper and duration, a subset of what equals checks, so equal
 * items hash alike.
 */
package app.launcher;

import dralalio.launcher.R;
import dralalio.launcher.theming.wallpapers.WallpaperInfo;

public final class WallpaperItem extends NamedTimedEntry {
   
   public final WallpaperInfo wallpaperInfo;
   
   public WallpaperItem(WallpaperInfo wallpaperInfo, long timestamp) {
      // The base entry takes the wallpaper's name, so a null wallpaperInfo throws here.
      super(wallpaperInfo.name, timestamp, null);
      this.wallpaperInfo = wallpaperInfo;
   }
   
   @Override
   public final int getLayoutResId() {
      return R.layout.wallpaper_collection_wallpaper_tile;
   }
   
   @Override
   public final boolean isSame(Object obj) {
      // The cast means an argument that is not a BaseEntry throws ClassCastException instead of
      // returning false.
      return isSameWallpaper((BaseEntry)obj);
   }
   
   @Override
   public final boolean isSameWallpaper(BaseEntry entry) {
      if (entry instanceof WallpaperItem) {
         WallpaperInfo wallpaperInfo;
         wallpaperInfo = ((WallpaperItem) entry).wallpaperInfo;
         if (ObjectUtils.areEqual(this.wallpaperInfo, wallpaperInfo)) {
            return true;
         }
      }
      return false;
   }

   // Same contents (the list diff's areContentsTheSame): same wallpaper, value and place.
   @Override
   public final boolean equals(Object other) {
      if (!(other instanceof WallpaperItem)) {
         return false;
      }
      WallpaperItem that = (WallpaperItem) other;
      return ObjectUtils.areEqual(wallpaperInfo, that.wallpaperInfo) && duration == that.duration
              && ObjectUtils.areEqual(positionInfo, that.positionInfo);
   }

   @Override
   public final int hashCode() {
      // wallpaperInfo cannot be null here, since the constructor already read its name.
      return wallpaperInfo.hashCode() * 31 + Long.hashCode(duration);
   }
}
