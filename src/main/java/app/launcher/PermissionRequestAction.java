package app.launcher;

import android.content.Context;
import android.content.Intent;
import android.provider.Settings;
import android.view.View;

import dralalio.launcher.util.SwitchCaseException;

import kotlin.Unit;

/**
 * A sheet row action that leads to a missing permission, R8-merged and told apart by kind. Kind 10
 * is the notification summary sheet's "allow notification access" button
 * (PreferenceScreenInitializer 1): it opens the system's notification access settings, where the
 * launcher's listener is switched on.
 */
public final class PermissionRequestAction implements ActionFunction {
    public final DisabledState state;
    public final int kind;

    public PermissionRequestAction(DisabledState state, Object continuation, int kind) {
        this.state = state;
        this.kind = kind;
    }

    @Override
    public Object invoke(Object sheet, Object view, Object continuation) {
        if (kind != 10) {
            throw new SwitchCaseException(kind);
        }
        View anchor = (View) view;
        Context context = anchor.getContext();
        ActivityLauncher.launch(context, new Intent(Settings.ACTION_NOTIFICATION_LISTENER_SETTINGS), anchor);
        return Unit.INSTANCE;
    }
}
