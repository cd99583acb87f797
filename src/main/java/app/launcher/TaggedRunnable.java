package app.launcher;

import android.view.View;

/**
 * A holder's posted task, chosen by tag. 6: WidgetViewHolder's relayout after its frame changed
 * size: the widget view in the frame is sized to it again.
 */
public final class TaggedRunnable implements Runnable {
    public final int tag;
    public final Object target;

    public TaggedRunnable(int tag, Object target) {
        this.tag = tag;
        this.target = target;
    }

    @Override
    public void run() {
        if (tag == 6) {
            WidgetViewHolder holder = (WidgetViewHolder) target;
            View child = holder.container.getChildCount() == 1 ? holder.container.getChildAt(0) : null;
            if (child instanceof ResizableWidgetHostView && ((ResizableWidgetHostView) child).getWidgetItemInfo() != null) {
                ((ResizableWidgetHostView) child).resizeWidget(holder.container);
            }
        }
    }
}
