package app.launcher;

import android.content.Context;
import android.content.Intent;
import android.view.View;

import dralalio.launcher.theming.wallpapers.WallpaperCollectionActivity;

/**
 * LookPrefScreen's click listeners for its first parent row and child (kind 0: "Wallpapers" opens
 * the wallpaper collection; kind 1: "App icons", the icon pack picker).
 */
public final class WallpaperListener implements PrefDefinition.OnClickListener {
    public final LookPrefScreen screen;
    public final int kind;

    public WallpaperListener(LookPrefScreen screen, int kind) {
        this.screen = screen;
        this.kind = kind;
    }

    @Override
    public boolean onClick(PrefItem preference, PrefViewHolder holder) {
        switch (this.kind) {
            case 0: {
                View view = holder.itemView;
                Context context = view.getContext();
                Intent intent = new Intent(context, WallpaperCollectionActivity.class);
                IntentStarter.launch(context, intent, view);
                return true;
            }
            default:
                // The icon pack picker (IconPackDialogFunction variant 0 over the packs the icon
                // pack manager loads, IconPackPicker.kt).
                IconPackPickerKt.openIconPackPicker(screen);
                return true;
        }
    }
}
