package app.launcher;

import android.view.View;

/** A posted layout pass, chosen by kind. 0: a widget's view whose layout failed lays out again. */
public final class LayoutRunnable implements Runnable {
    public final View view;
    public final int kind;

    public LayoutRunnable(View view, int kind) {
        this.view = view;
        this.kind = kind;
    }

    @Override
    public void run() {
        view.requestLayout();
    }
}
