package app.launcher;

/**
 * A section of a sheet (the icon pack picker's Anycons section, IconPackDialogFunction 0): a
 * header with its description under it, at its position among the rows.
 */
public final class SectionItem extends TextItem2 {
    public SectionItem(CharSequence title, CharSequence description, int position) {
        super(SubtitleFormatter.appendSmallSubtitle(title, description), false, false, false, position, SheetRows.TYPE_HEADER);
    }
}
