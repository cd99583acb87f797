package app.launcher;

import android.graphics.Rect;
import android.view.View;

/** Where a view is on the screen (ItemActionHandler 12: the app-info launch starts from the tapped row). */
public final class ItemHeightEffect {
    private ItemHeightEffect() {
    }

    public static Rect getBounds(View view) {
        int[] location = new int[2];
        view.getLocationOnScreen(location);
        return new Rect(location[0], location[1], location[0] + view.getWidth(), location[1] + view.getHeight());
    }
}
