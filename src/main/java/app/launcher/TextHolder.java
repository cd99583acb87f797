package app.launcher;

import android.view.View;
import android.widget.TextView;

/**
 * The text rows of a notification tile (NotificationEntry.bindText / bindSubText): the title, the
 * time suffix after it, the headline and the body. The tile adapter looks the views up. A tile is
 * a row of a list (the batched-notifications list's AppointmentViewHolder), so this is its holder.
 */
public class TextHolder extends ContextViewHolder {
    public final TextView titleView;
    public final TextView subtextView;
    public final TextView headlineView;
    public final TextView bodyView;

    public TextHolder(ViewHolderSetup setup, View view, TextView titleView, TextView subtextView,
            TextView headlineView, TextView bodyView) {
        super(setup, view, true);
        this.titleView = titleView;
        this.subtextView = subtextView;
        this.headlineView = headlineView;
        this.bodyView = bodyView;
    }
}
