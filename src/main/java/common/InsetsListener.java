package common;

import android.view.View;

import androidx.core.graphics.Insets;
import androidx.core.view.OnApplyWindowInsetsListener;
import androidx.core.view.WindowInsetsCompat;

import dralalio.launcher.theming.wallpapers.WallpaperCollectionActivity;

/**
 * The wallpaper collection's root insets listener (the screen draws behind the system bars; its
 * header takes the top inset itself): the list is padded by the side and bottom bar insets, on top
 * of its own padding, and the two buttons are lifted above the navigation bar. The insets are
 * passed on unconsumed.
 */
public final class InsetsListener implements OnApplyWindowInsetsListener {
    public final WallpaperCollectionActivity activity;
    private int[] basePadding;

    public InsetsListener(WallpaperCollectionActivity activity) {
        this.activity = activity;
    }

    @Override
    public WindowInsetsCompat onApplyWindowInsets(View view, WindowInsetsCompat insets) {
        Insets bars = insets.getInsets(WindowInsetsCompat.Type.systemBars());
        View list = activity.wallpaperList;
        if (basePadding == null) {
            basePadding = new int[]{list.getPaddingLeft(), list.getPaddingRight(), list.getPaddingBottom()};
        }
        list.setPadding(basePadding[0] + bars.left, list.getPaddingTop(), basePadding[1] + bars.right, basePadding[2] + bars.bottom);
        activity.primaryFab.setTranslationY(-bars.bottom);
        activity.secondaryFab.setTranslationY(-bars.bottom);
        return insets;
    }
}
