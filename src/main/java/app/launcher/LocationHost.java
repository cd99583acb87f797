package app.launcher;

import android.widget.EditText;

/**
 * Owner of the fixed weather location dialog (UiCallback 20): takes what the user typed into the
 * address field for the weather settings controller. No class in the tree implements it yet.
 */
public interface LocationHost {
    void onLocationEntered(WeakTargetHolder target, EditText field);
}
