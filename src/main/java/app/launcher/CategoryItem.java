package app.launcher;

/**
 * One expandable category card (ExpandableCardViewHolder's type 0): its title, the count line
 * under it (summary; hidden when empty), whether the card is open, and an optional link row:
 * the link itself (key; the header opens it, ClickDispatcher 5) with the text shown for it
 * (extraText). The row shows only when both are set. Values are never changed: a toggle posts a
 * copy with {@code expanded} flipped (MultiActionClickListener 3).
 */
public final class CategoryItem {
    public final int id;
    public final String key;
    public final String extraText;
    public final String title;
    public final String summary;
    public final boolean expanded;

    public CategoryItem(int id, String key, String extraText, String title, String summary, boolean expanded) {
        this.id = id;
        this.key = key;
        this.extraText = extraText;
        this.title = title;
        this.summary = summary;
        this.expanded = expanded;
    }
}
