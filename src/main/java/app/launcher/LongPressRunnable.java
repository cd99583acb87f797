package app.launcher;

/**
 * A posted check, chosen by kind. 3: a widget's press has been held for the long-press timeout
 * (WidgetTouchHelper): unless the press already ended, the listener's long press runs.
 */
public final class LongPressRunnable implements Runnable {
    public final int kind;
    public final Object target;

    public LongPressRunnable(int kind, Object target) {
        this.kind = kind;
        this.target = target;
    }

    @Override
    public void run() {
        if (kind == 3) {
            WidgetTouchHelper helper = (WidgetTouchHelper) target;
            if (helper.targetView.getParent() != null && helper.targetView.hasWindowFocus() && !helper.hasPerformedLongPress
                    && helper.listener.onLongClick(helper.targetView)) {
                helper.targetView.setPressed(false);
                helper.hasPerformedLongPress = true;
            }
        }
    }
}
