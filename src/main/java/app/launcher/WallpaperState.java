/*
 * Captures wallpaper-related values once, at construction: the saved wallpaper id, the system
 * wallpaper id and the Material You colours. All fields are final, so a new instance is needed to
 * see changes.
 */
package app.launcher;

import android.app.WallpaperColors;
import android.app.WallpaperManager;
import android.content.Context;
import android.content.SharedPreferences;

public final class WallpaperState {
   public static final WallpaperCompanion Companion = new WallpaperCompanion();
   public final WallpaperColors colors;
   public final Context context;
   public final boolean hasColors;
   public final WallpaperManager manager;
   public final int materialYouColor;
   public final int paletteReferenceColor;
   public final SharedPreferences prefs;
   public final int systemId;
   public final int wallpaperId;

   public WallpaperState(WallpaperManager manager, boolean hasColors, WallpaperColors colors, SharedPreferences preferences, Context context) {
      this.manager = manager;
      this.hasColors = hasColors;
      this.colors = colors;
      this.prefs = preferences;
      this.context = context;
      // Stays -1 when the flag is off or getWallpaperId throws, which matches the preference
      // default for the saved id.
      int id = -1;
      this.wallpaperId = preferences.getInt("dralalio.launcher.key.WALLPAPER_ID", -1);
      if(FeatureFlags2.flagD) {
         try {
            id = manager.getWallpaperId(WallpaperManager.FLAG_SYSTEM);
         } catch (NullPointerException e) {
            ErrorReporter.report(e);
         }
      }

      this.systemId = id;
      boolean materialYou = FeatureFlags2.materialYouEnabled;
      // With Material You disabled, both the reference colour and the current colour are 0.
      this.paletteReferenceColor = materialYou ? this.prefs.getInt("dralalio.launcher.key.MATERIAL_YOU_PALETTE_REFERENCE_COLOR", 0) : 0;
      this.materialYouColor = materialYou ? PaletteReader.readMaterialYouColor(this.context) : 0;
   }

}
