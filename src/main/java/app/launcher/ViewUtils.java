package app.launcher;

import android.view.View;

/** View helpers named ViewUtils by their callers. */
public final class ViewUtils {
    private ViewUtils() {
    }

    /** Sets the view's padding: left, top, right, bottom. */
    public static void applyPadding(View view, int left, int top, int right, int bottom) {
        view.setPadding(left, top, right, bottom);
    }
}
