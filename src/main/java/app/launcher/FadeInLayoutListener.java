package app.launcher;

import android.view.View;

/**
 * A one-shot layout listener: on the first layout of the view it removes itself and runs the
 * action its kind selects (3: the home list's layout manager, once the list has a size).
 */
public final class FadeInLayoutListener implements View.OnLayoutChangeListener {
    public final int kind;
    public final Object target;

    public FadeInLayoutListener(int kind, Object target) {
        this.kind = kind;
        this.target = target;
    }

    @Override
    public void onLayoutChange(View view, int left, int top, int right, int bottom,
            int oldLeft, int oldTop, int oldRight, int oldBottom) {
        view.removeOnLayoutChangeListener(this);
        if (kind == 3) {
            ((HomeRecyclerController) target).updateLayoutManager();
        }
    }
}
