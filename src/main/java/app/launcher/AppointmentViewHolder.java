package app.launcher;

import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

/**
 * A notification row of the batched-notifications list (AppointmentItem binds it through
 * NotificationEntry.bindView). The list's holder creator finds the tile's views and hands them in.
 */
public final class AppointmentViewHolder extends ContentHolder {
    public AppointmentViewHolder(ViewHolderSetup setup, View root, TextView titleView, TextView subtextView,
            TextView headlineView, TextView bodyView, ImageView iconView, ImageView pictureView,
            ViewGroup messagesContainer, ViewGroup chipsContainer) {
        super(setup, root, titleView, subtextView, headlineView, bodyView, iconView, pictureView,
                messagesContainer, chipsContainer);
    }
}
