package app.launcher;

import android.graphics.drawable.Drawable;

import java.util.List;

/**
 * A notification's expanded content, built once per entry (NotificationEntry.buildData): its id,
 * title, body (never null), conversation rows, icon, big picture with its description, action
 * chips and the reply action (null when it has none).
 */
public final class ContentState {
    public final long id;
    public final CharSequence title;
    public final CharSequence text;
    public final List messages;
    public final Drawable icon;
    public final Drawable picture;
    public final String pictureDescription;
    public final List actions;
    public final NotificationActionSpec reply;

    public ContentState(long id, CharSequence title, CharSequence text, List messages, Drawable icon,
            Drawable picture, String pictureDescription, List actions, NotificationActionSpec reply) {
        this.id = id;
        this.title = title;
        this.text = text;
        this.messages = messages;
        this.icon = icon;
        this.picture = picture;
        this.pictureDescription = pictureDescription;
        this.actions = actions;
        this.reply = reply;
    }
}
