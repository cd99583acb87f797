/*
 * Shows a caller-supplied Dialog when the public dialog field is set. Otherwise it builds an empty
 * AlertDialog from the host activity once and reuses it on later calls. A cancel is passed on to
 * cancelListener when one is assigned.
 */
package app.launcher;

import android.app.Activity;
import android.app.AlertDialog;
import android.app.Dialog;
import android.app.DialogFragment;
import android.content.DialogInterface;
import android.os.Bundle;
import com.google.android.gms.common.internal.Preconditions;

public final class CancelableAlertDialogFragment extends DialogFragment {
    public Dialog dialog;
    public DialogInterface.OnCancelListener cancelListener;
    public AlertDialog alertDialog;

    public CancelableAlertDialogFragment() {
    }

    @Override  // android.app.DialogFragment
    public final void onCancel(DialogInterface dialogInterface) {
        if(this.cancelListener != null) {
            this.cancelListener.onCancel(dialogInterface);
        }
    }

    @Override  // android.app.DialogFragment
    public final Dialog onCreateDialog(Bundle bundle) {
        Dialog dialog0 = this.dialog;
        if(dialog0 == null) {
            this.setShowsDialog(false);
            if(this.alertDialog == null) {
                Activity activity0 = this.getActivity();
                // getActivity() is null while the fragment is detached, so the check fails early
                // instead of passing null to the builder.
                Preconditions.checkNotNull(activity0);
                this.alertDialog = new AlertDialog.Builder(activity0).create();
            }
            return this.alertDialog;
        }
        return dialog0;
    }

    /**
     * The int argument is ignored, so this behaves like the no-argument constructor.
     */
    public CancelableAlertDialogFragment(int i) {
    }
}
