package app.launcher;

import android.graphics.Rect;
import android.view.View;
import android.view.ViewGroup;

/**
 * Line limits of the preference rows' title and summary. Mixed name: ResizableWidgetHostView finds
 * its widget's background here and the bounds it clips to.
 */
public class CursorColumns {
    public static int titleMaxLines = 1;
    public static int summaryMaxLines = 3;

    protected CursorColumns() {
    }

    /**
     * The view that draws a widget's background: the one with the id android.R.id.background, else
     * the innermost of the host's single children; null when the host has no child.
     */
    public static View findBackgroundView(ViewGroup host) {
        View marked = host.findViewById(android.R.id.background);
        if (marked != null && marked != host) {
            return marked;
        }
        View view = host;
        while (view instanceof ViewGroup && ((ViewGroup) view).getChildCount() == 1) {
            view = ((ViewGroup) view).getChildAt(0);
        }
        return view == host ? null : view;
    }

    /** background's bounds in host's coordinates. */
    public static void computeOutlineBounds(View host, View background, Rect bounds) {
        int left = 0;
        int top = 0;
        View view = background;
        while (view != host && view != null) {
            left += view.getLeft();
            top += view.getTop();
            view = view.getParent() instanceof View ? (View) view.getParent() : null;
        }
        bounds.set(left, top, left + background.getWidth(), top + background.getHeight());
    }

    /**
     * The Play purchases the billing client holds (the membership sheet, SettingsPageLambda 2, offers
     * sign-out only when they were read and are none): null until it has read them.
     */
    public static Object read(Object billing) {
        return ((BillingClientImpl) billing).getPurchases();
    }
}
