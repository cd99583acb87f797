/*
 * Mutable holder for the parts of an alert dialog: title, custom view, icon, list adapter with an
 * optional checked row, and click and key listeners, plus the context and a layout inflater taken
 * from it.
 */
package app.launcher;

import android.content.Context;
import android.content.DialogInterface;
import android.graphics.drawable.Drawable;
import android.view.ContextThemeWrapper;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.ListAdapter;

public final class AlertParams {
    public final Context context;
    public final LayoutInflater inflater;

    public CharSequence title;
    public View view;
    public Drawable icon;

    public boolean isCheckedItemEnabled;
    /**
     * Starts at -1, which is not a valid adapter position, so no row counts as checked until a
     * caller sets one.
     */
    public int checkedItem = -1;
    public ListAdapter adapter;

    public DialogInterface.OnClickListener onClickListener;
    public DialogInterface.OnKeyListener onKeyListener;


    public AlertParams(ContextThemeWrapper context) {
        this.context = context;
        // The inflater is looked up on the themed context passed in, so views inflated with it
        // pick up that theme.
        inflater = (LayoutInflater)context.getSystemService(Context.LAYOUT_INFLATER_SERVICE);
    }

}
