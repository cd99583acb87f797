package app.launcher;

/**
 * A row of icon, title and second line (MessageViewHolder.bindIconAndText: the icon drawn at
 * two-thirds opacity, the second line (name) hidden when empty).
 */
public class IconTextItem {
    public final DrawableRef icon;
    public final CharSequence title;
    public final CharSequence name;

    public IconTextItem(DrawableRef icon, CharSequence title, CharSequence name) {
        this.icon = icon;
        this.title = title;
        this.name = name;
    }
}
