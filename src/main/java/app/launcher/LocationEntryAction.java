package app.launcher;

import android.widget.EditText;

import kotlin.Unit;

/**
 * The address field of the fixed weather location dialog (UiCallback 20), run with (dialog, input
 * layout, edit text) when the keyboard's done key is pressed (ActivityLauncher.addEntry's
 * onFieldReady is the field's editor action): kind 1 hands the field to the dialog's owner.
 */
public final class LocationEntryAction implements ActionFunction {
    public final LocationHost host;
    public final int kind;
    public final WeakTargetHolder target;

    public LocationEntryAction(LocationHost host, int kind, WeakTargetHolder target) {
        this.host = host;
        this.kind = kind;
        this.target = target;
    }

    @Override
    public Object invoke(Object holder, Object layout, Object editText) {
        if (kind != 1) {
            throw new IllegalStateException("LocationEntryAction kind " + kind);
        }
        host.onLocationEntered(target, (LauncherCallback) holder, (EditText) editText);
        return Unit.INSTANCE;
    }
}
