/*
 * Holds one link entry's text, URLs, style, owner, footer, label and position in final fields that
 * only the constructor sets.
 */
package app.launcher;

public final class LinkItem {

    public final String name;
    public final String url;
    public final String imageUrl;
    public final String description;

    /**
     * Declared as LinkStyle, though the constructor accepts only a BasicLinkStyle.
     */
    public final LinkStyle style;
    public final String owner;
    public final String footer;
    public final String label;

    public final int position;

    public LinkItem(
        final String name,
        final String url,
        final String imageUrl,
        final String description,

        final BasicLinkStyle style,
        final String owner,
        final String footer,
        final String label,
        final int position
    ) {
        this.name = name;
        this.url = url;
        this.imageUrl = imageUrl;
        this.description = description;

        this.style = style;
        this.owner = owner;
        this.footer = footer;
        this.label = label;

        this.position = position;
    }

}
