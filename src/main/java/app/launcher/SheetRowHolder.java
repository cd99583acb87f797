package app.launcher;

import android.view.View;
import android.widget.TextView;

import np.NPFog;

/**
 * Base of the options sheet's list row holders (ShortcutViewHolder): the host the rows belong to
 * (taps and long presses go to it, icon loads run in its scope), the row's root view, and the
 * title every titled row (BaseItem) shows.
 */
public abstract class SheetRowHolder extends BaseViewHolder<ListItem> {
    public final ItemHost host;
    public final View rootView;
    public final TextView titleView;

    protected SheetRowHolder(ItemHost host, View view) {
        super(view);
        this.host = host;
        this.rootView = view;
        this.titleView = (TextView) view.findViewById(NPFog.d(2122457160));
    }

    /** Shows the row's title (a row layout without a title view shows none). */
    public void bindPreference(BaseItem item) {
        if (titleView != null) {
            titleView.setText(item.title);
        }
    }
}
