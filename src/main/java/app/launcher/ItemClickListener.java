/*
 * Lets an alert dialog's item list report clicks: the clicked position goes to the params' click
 * listener together with the dialog, which is then dismissed unless checked items are enabled.
 */
package app.launcher;

import android.view.View;
import android.widget.AdapterView;

public final class ItemClickListener implements AdapterView.OnItemClickListener {
    public final AlertControllerParams dialogHolder;
    public final AlertParams params;

    public ItemClickListener(AlertParams alertParams, AlertControllerParams alertControllerParams) {
        this.params = alertParams;
        this.dialogHolder = alertControllerParams;
    }

    @Override // android.widget.AdapterView.OnItemClickListener
    public final void onItemClick(AdapterView adapterView, View view, int position, long id) {
        this.params.onClickListener.onClick(this.dialogHolder.dialog, position);
        if (!this.params.isCheckedItemEnabled) {
            this.dialogHolder.dialog.dismiss();
        }
    }
}
