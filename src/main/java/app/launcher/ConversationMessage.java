package app.launcher;

import android.graphics.drawable.Drawable;

/** One row of an expanded conversation preview: the sender's avatar and name, the group's text. */
public final class ConversationMessage {
    public final Drawable avatar;
    public final CharSequence sender;
    public final CharSequence text;

    public ConversationMessage(Drawable avatar, CharSequence sender, CharSequence text) {
        this.avatar = avatar;
        this.sender = sender;
        this.text = text;
    }
}
