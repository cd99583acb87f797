package app.launcher;

import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

/**
 * A full notification tile (NotificationEntry.bindView): the text rows plus the root view, the
 * small icon, the big picture, the conversation rows and the action chips.
 */
public class ContentHolder extends TextHolder {
    public final View root;
    public final ImageView iconView;
    public final ImageView pictureView;
    public final ViewGroup messagesContainer;
    public final ViewGroup chipsContainer;

    public ContentHolder(ViewHolderSetup setup, View root, TextView titleView, TextView subtextView, TextView headlineView,
            TextView bodyView, ImageView iconView, ImageView pictureView, ViewGroup messagesContainer,
            ViewGroup chipsContainer) {
        super(setup, root, titleView, subtextView, headlineView, bodyView);
        this.root = root;
        this.iconView = iconView;
        this.pictureView = pictureView;
        this.messagesContainer = messagesContainer;
        this.chipsContainer = chipsContainer;
    }
}
