package app.launcher;

import android.view.View;

import androidx.lifecycle.Observer;

/**
 * How GestureExcludeView follows GestureExcludeManager's list of gesture-free areas: a new list
 * makes the view draw again, and its onDraw hands the list to the system. kind is the observer's
 * number in the compiled code (GestureExcludeView's is 1).
 */
public final class ExcludesObserver implements Observer {
    public final int kind;
    public final View view;

    public ExcludesObserver(int kind, View view) {
        this.kind = kind;
        this.view = view;
    }

    @Override
    public void onChanged(Object value) {
        view.invalidate();
    }
}
