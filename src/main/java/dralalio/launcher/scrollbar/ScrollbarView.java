package dralalio.launcher.scrollbar;

import android.content.Context;
import android.util.AttributeSet;
import android.view.View;

import app.launcher.AppContainer;

/**
 * The home list's fast scrollbar. HomeRecyclerController gives it its helper and turns it off for
 * the icon-pack grid.
 */
public class ScrollbarView extends View {
    public AppContainer scrollbar;
    public boolean scrollbarEnabled = true;

    public ScrollbarView(Context context) {
        super(context);
    }

    public ScrollbarView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public final void setScrollbar(AppContainer scrollbar) {
        this.scrollbar = scrollbar;
        invalidate();
    }

    public final void setScrollbarEnabled(boolean enabled) {
        this.scrollbarEnabled = enabled;
        setVisibility(enabled ? View.VISIBLE : View.GONE);
    }
}
