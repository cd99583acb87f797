package app.launcher;

import android.widget.TextView;

/**
 * The text rows of a notification tile (NotificationEntry.bindText / bindSubText): the title, the
 * time suffix after it, the headline and the body. The tile adapter looks the views up.
 */
public class TextHolder {
    public final TextView titleView;
    public final TextView subtextView;
    public final TextView headlineView;
    public final TextView bodyView;

    public TextHolder(TextView titleView, TextView subtextView, TextView headlineView, TextView bodyView) {
        this.titleView = titleView;
        this.subtextView = subtextView;
        this.headlineView = headlineView;
        this.bodyView = bodyView;
    }
}
