/*
 * Defers an expandable behavior's state sync until the anchor view is about to draw. The listener
 * sits on the anchor's view tree and detaches itself on its first pre-draw callback. If the
 * behavior is still in the state recorded at construction, it then passes the floating action
 * button's expanded flag into the behavior, with a false final argument.
 */
package app.launcher;

import android.view.View;
import android.view.ViewTreeObserver;

import com.google.android.material.floatingactionbutton.FloatingActionButton;
import com.google.android.material.transformation.ExpandableBehavior;

public final class ExpandOnPreDrawListener implements ViewTreeObserver.OnPreDrawListener {
    public final ExpandableBehavior behavior;

    public final View anchorView;

    public final int expandedState;

    /**
     * Must be both a View and a FloatingActionButton, since onPreDraw casts it to each.
     */
    public final ExpandableComponent fabHolder;

    public ExpandOnPreDrawListener(ExpandableBehavior expandableBehavior, View anchorView, int expandedState, ExpandableComponent parentWrapper) {
        this.behavior = expandableBehavior;
        this.anchorView = anchorView;
        this.expandedState = expandedState;
        this.fabHolder = parentWrapper;
    }

    @Override
    public final boolean onPreDraw() {
        View dependency = this.anchorView;
        ViewTreeObserver viewTreeObserver = dependency.getViewTreeObserver();
        // Removing the listener first makes the callback one-shot, even when the state check below
        // fails.
        viewTreeObserver.removeOnPreDrawListener(this);
        ExpandableBehavior behavior = this.behavior;
        if (behavior.currentState == this.expandedState) {
            boolean addEvent = false;
            behavior.onExpandedStateChange((View) this.fabHolder, dependency, ((FloatingActionButton) this.fabHolder).expandableWidgetHelper.expanded, addEvent);
        }
        // Returning false tells Android to cancel the current drawing pass.
        return false;
    }
}
