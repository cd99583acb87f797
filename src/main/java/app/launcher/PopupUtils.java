/*
 * Forwards to PopupWindow.getMaxAvailableHeight for an anchor view, a vertical offset and a flag
 * for ignoring bottom decorations.
 */
package app.launcher;

import android.view.View;
import android.widget.PopupWindow;

public abstract class PopupUtils {
	public static int maxAvailableHeight(PopupWindow popupWindow, View view, int i, boolean z) {
		return popupWindow.getMaxAvailableHeight(view, i, z);
	}
}
