package app.launcher;

import android.graphics.drawable.Drawable;

/**
 * An explanation row of an item's options sheet (view type 4, MessageViewHolder(View)): icon,
 * title and a text whose links can be tapped (openInNewWindow, set spannable with link movement).
 */
public class OptionTip extends OptionEntry {
    public final Drawable icon;
    public final CharSequence title;
    public final CharSequence openInNewWindow;

    public OptionTip(AppMenuItem type, long id, Drawable icon, CharSequence title, CharSequence openInNewWindow) {
        super(type, id, TYPE_TIP);
        this.icon = icon;
        this.title = title;
        this.openInNewWindow = openInNewWindow;
    }
}
