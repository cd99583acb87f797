package app.launcher;

import android.view.View;

/**
 * Receives a view click with the number the click lambda was built with (DialogActions branch 2:
 * DialogActions(handler, number) hands each click on to onViewClick).
 */
public interface ViewHandler {
    void onViewClick(View view, int number);
}
