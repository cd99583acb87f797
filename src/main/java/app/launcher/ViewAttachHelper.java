/*
 * Static pass-throughs to View window-inset calls: dispatch insets down a hierarchy, apply them to
 * one view, or request a fresh inset pass.
 */
package app.launcher;

import android.view.View;
import android.view.WindowInsets;

public abstract class ViewAttachHelper {
    public static WindowInsets dispatchInsets(View view, WindowInsets windowInsets) {
        return view.dispatchApplyWindowInsets(windowInsets);
    }

    public static WindowInsets onApplyInsets(View view, WindowInsets windowInsets) {
        return view.onApplyWindowInsets(windowInsets);
    }

    public static void requestApplyInsets(View view) {
        view.requestApplyInsets();
    }
}
