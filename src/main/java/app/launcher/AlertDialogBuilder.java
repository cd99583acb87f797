/*
 * Extends AppCompat's AlertDialog so that callers can fill params after construction and before
 * the dialog is first shown. onCreate then copies the title, icon, list and custom view onto the
 * dialog, and only then lets the superclass build its layout. The theme given to the superclass is
 * resolved first.
 */
package app.launcher;

import android.content.Context;
import android.os.Bundle;
import android.util.TypedValue;

import androidx.appcompat.app.AlertDialog;

/**
 * An AppCompat alert dialog built from AlertControllerParams (DataHolder.createDialog): what the
 * params hold is handed to the dialog when it is created.
 */
public class AlertDialogBuilder extends AlertDialog {
    public final AlertControllerParams params = new AlertControllerParams(this);

    public AlertDialogBuilder(Context context, int themeResId) {
        super(context, resolveDialogTheme(context, themeResId));
    }

    /** themeResId when it is a theme's id, otherwise the context theme's alertDialogTheme. */
    public static int resolveDialogTheme(Context context, int themeResId) {
        // A resource id carries its package in the top byte, so a non-zero top byte marks a real
        // theme id; for example, 0x7f0e0012 has top byte 0x7f and is returned as it is, while 0
        // falls through to the attribute.
        if (((themeResId >>> 24) & 0xff) >= 1) {
            return themeResId;
        }
        TypedValue value = new TypedValue();
        // Passing true resolves the attribute through any references to the theme resource it
        // points at.
        context.getTheme().resolveAttribute(androidx.appcompat.R.attr.alertDialogTheme, value, true);
        return value.resourceId;
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        if (params.title != null) {
            setTitle(params.title);
        }
        if (params.icon != null) {
            setIcon(params.icon);
        } else if (params.iconId != 0) {
            setIcon(params.iconId);
        }
        if (params.listView != null) {
            params.listView.setAdapter(params.adapter);
            // A checkedItem of -1 means no row is preselected.
            if (params.checkedItem > -1) {
                params.listView.setItemChecked(params.checkedItem, true);
                params.listView.setSelection(params.checkedItem);
            }
        }
        // A custom view takes precedence over the list view.
        if (params.customView != null) {
            setView(params.customView);
        } else if (params.listView != null) {
            setView(params.listView);
        }
        // This call comes last so the title, icon and view set above are already in place when
        // AlertDialog installs its content.
        super.onCreate(savedInstanceState);
    }
}
