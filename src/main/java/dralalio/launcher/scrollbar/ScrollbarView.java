package dralalio.launcher.scrollbar;

import android.content.Context;
import android.util.AttributeSet;

import app.launcher.AppContainer;
import dralalio.launcher.ui.RubberBandLayout;

/**
 * The home list's fast scrollbar, on the rubber band that holds the list (HomeRecyclerController
 * hands it to SpanSizeProvider's overscroll role). HomeRecyclerController gives it its helper and
 * turns the scrollbar off for the icon-pack grid.
 */
public class ScrollbarView extends RubberBandLayout {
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
        invalidate();
    }
}
