package app.launcher;

import android.graphics.drawable.Drawable;

import java.util.List;

/**
 * What a messaging-style notification shows: its icon and title, and either one text (a one-to-one
 * chat from one sender) or the rows of the last groups (ConversationMessage).
 */
public final class MessagingContent {
    public final Drawable icon;
    public final CharSequence title;
    public final CharSequence text;
    public final List messages;

    public MessagingContent(Drawable icon, CharSequence title, CharSequence text, List messages) {
        this.icon = icon;
        this.title = title;
        this.text = text;
        this.messages = messages;
    }
}
