package app.launcher;

import java.util.List;

/**
 * One wallpaper category of the collection list (not a list item itself): expanded it shows its
 * header, its wallpapers and its spacer (none for the last category), collapsed only its summary
 * card.
 */
public final class SectionCategory {
    public final String id;
    public final List thumbnails;
    public final SectionHeader header;
    public final SectionFooter summary;
    public final SpacerItem footer;

    public SectionCategory(String id, List thumbnails, SectionHeader header, SectionFooter summary, SpacerItem footer) {
        this.id = id;
        this.thumbnails = thumbnails;
        this.header = header;
        this.summary = summary;
        this.footer = footer;
    }
}
