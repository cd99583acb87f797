/*
 * Wraps a view that implements CollapsibleActionView in a FrameLayout so it can act as an
 * ExpandableActionView, passing expand and collapse straight to the view's own callbacks.
 */
package app.launcher;

import android.view.CollapsibleActionView;
import android.view.View;
import android.widget.FrameLayout;

public final class ActionViewWrapper extends FrameLayout implements ExpandableActionView {
    public final CollapsibleActionView actionView;

    @Override
    public final void collapseActionView() {
        this.actionView.onActionViewCollapsed();
    }

    @Override
    public final void expandActionView() {
        this.actionView.onActionViewExpanded();
    }

    public ActionViewWrapper(View view) {
        super(view.getContext());
        // The cast throws ClassCastException for a view without CollapsibleActionView; the view
        // then becomes this frame's only child.
        this.actionView = (CollapsibleActionView) view;
        addView(view);
    }
}
