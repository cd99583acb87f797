package app.launcher;

import android.graphics.drawable.Drawable;
import android.widget.ImageView;
import android.widget.ListAdapter;
import android.widget.ListView;
import android.widget.TextView;

/**
 * What an AlertDialogBuilder shows (DataHolder.createDialog fills it): a custom view, or a title,
 * icon and list; the layouts that a list and its rows are inflated from.
 */
public final class AlertControllerParams {
    public final AlertDialogBuilder dialog;
    public android.view.View customView;
    public CharSequence title;
    public TextView titleView;
    public Drawable icon;
    public int iconId;
    public ImageView iconView;
    public int listLayout = androidx.appcompat.R.layout.abc_select_dialog_material;
    public int singleChoiceLayout = androidx.appcompat.R.layout.select_dialog_singlechoice_material;
    public int multiChoiceLayout = androidx.appcompat.R.layout.select_dialog_multichoice_material;
    public ListAdapter adapter;
    public int checkedItem = -1;
    public ListView listView;

    public AlertControllerParams(AlertDialogBuilder dialog) {
        this.dialog = dialog;
    }
}
