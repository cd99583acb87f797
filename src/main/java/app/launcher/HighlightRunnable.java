package app.launcher;

import android.view.View;

/** Flashes a row's pressed state to draw attention to it (posted twice by PrefItem). */
public final class HighlightRunnable implements Runnable {
    public final View view;
    public final int kind;

    public HighlightRunnable(View view, int kind) {
        this.view = view;
        this.kind = kind;
    }

    @Override
    public void run() {
        view.setPressed(true);
        view.postDelayed(() -> view.setPressed(false), 150L);
    }
}
