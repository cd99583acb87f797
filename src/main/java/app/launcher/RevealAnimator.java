package app.launcher;

import android.view.View;
import android.widget.TextView;

/**
 * Holder of an app row (Element's view type): the row's title view and the binding of its item.
 * Element sets the title (empty when its flags hide it) and hands the item to bindItem; the
 * concrete row holder binds the rest of the row (icon, badges) from the item.
 */
public abstract class RevealAnimator extends ContextViewHolder {
    public final TextView titleView;

    public RevealAnimator(ViewHolderSetup setup, View view, TextView titleView) {
        super(setup, view, true);
        this.titleView = titleView;
    }

    public abstract void bindItem(AppInfo item);
}
