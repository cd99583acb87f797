package app.launcher;

import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import java.util.ArrayList;

/**
 * One message row of a conversation tile (R.layout.popup_tile_notification_conversation_item),
 * kept as the row's tag: the sender's avatar, the sender and the message text. The row's views
 * are taken in layout order: its first ImageView is the avatar, its first TextView the sender and
 * its second the message.
 */
public final class ConversationItemHolder {
    public final ImageView avatarView;
    public final TextView senderView;
    public final TextView messageView;

    public ConversationItemHolder(DisplayProfile displayProfile, View itemView) {
        ArrayList<View> views = new ArrayList<>();
        collect(itemView, views);
        ImageView avatar = null;
        ArrayList<TextView> texts = new ArrayList<>();
        for (View view : views) {
            if (view instanceof ImageView && avatar == null) {
                avatar = (ImageView) view;
            } else if (view instanceof TextView) {
                texts.add((TextView) view);
            }
        }
        this.avatarView = avatar;
        this.senderView = texts.size() > 0 ? texts.get(0) : null;
        this.messageView = texts.size() > 1 ? texts.get(1) : null;
    }

    private static void collect(View view, ArrayList<View> out) {
        out.add(view);
        if (view instanceof ViewGroup) {
            ViewGroup group = (ViewGroup) view;
            for (int i = 0; i < group.getChildCount(); i++) {
                collect(group.getChildAt(i), out);
            }
        }
    }
}
