/*
 * Handles clicks on the wallpaper collection screen, with value choosing the action. A value of 0
 * runs the preview animation. Any other value first checks for a placeholder drawable; if one
 * exists, it hides both floating action buttons and launches an ApplyWallpaperContinuation with
 * that drawable in the activity's lifecycle scope.
 */
package app.launcher;

import android.graphics.drawable.Drawable;
import android.view.View;

import dralalio.launcher.theming.wallpapers.WallpaperCollectionActivity;

import com.google.android.material.floatingactionbutton.FloatingActionButton;
import androidx.lifecycle.LifecycleOwnerKt;

public final class WallpaperClickListener implements View.OnClickListener {
    public final WallpaperCollectionActivity activity;

    public WallpaperClickListener(WallpaperCollectionActivity activity, int value) {
        this.value = value;
        this.activity = activity;
    }
    @Override
    public final void onClick(View v) {
        WallpaperCollectionActivity activity = this.activity;

        switch (value) {
            case 0:
                activity.animateWallpaperPreview();
                return;
            default:
                Drawable placeholderDrawable = activity.placeholderDrawable;
                // Without a placeholder drawable the click does nothing, and both buttons stay as
                // they were.
                if (placeholderDrawable != null) {
                    FloatingActionButton primaryFab = activity.primaryFab;
                    primaryFab.hide();
                    FloatingActionButton secondaryFab = activity.secondaryFab;
                    secondaryFab.hide();

                    // The drawable read once before the null check is the one passed on, so the
                    // check and the launch use the same value.
                    CoroutineBuilders.launch(LifecycleOwnerKt.getLifecycleScope(activity), null,
                            new ApplyWallpaperContinuation(activity, placeholderDrawable, null), 3);
                }
                return;
        }
    }

    public final int value;
}
