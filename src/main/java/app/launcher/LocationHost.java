package app.launcher;

import android.widget.EditText;

/**
 * Owner of the fixed weather location dialog (UiCallback 20): takes what the user typed into the
 * address field for the weather settings controller, which implements it (WeakTargetHolder).
 */
public interface LocationHost {
    void onLocationEntered(WeakTargetHolder target, LauncherCallback dialog, EditText field);
}
