package app.launcher;

/**
 * The section a launcher item is listed under in the app list (AppInfo.flags; the rows' section
 * argument): the section label stored with an app (ValueWrapper, '#' by default), one that a
 * screen puts in its place (suggested, hidden), or none (DEFAULT, widgets). The list sorts by
 * section first (SortComparator3 cases 19 and 20).
 */
public abstract class ItemFlags {
    /** No section. */
    public static final ItemFlags DEFAULT = new ItemFlags() {
        @Override
        public String toString() {
            return "ItemFlags.DEFAULT";
        }
    };

    /** The label the section sorts by; null for a section without one. */
    public String getSortLabel() {
        return null;
    }

    /** The section's text: its label (ActionListener 4 acts on it); null for a section without one. */
    public CharSequence getText() {
        return getSortLabel();
    }

    /** Sections without a label first, then labelled ones by label ('#' before letters). */
    public int compare(ItemFlags other) {
        String a = getSortLabel();
        String b = other.getSortLabel();
        if (a == null || b == null) {
            return Boolean.compare(a != null, b != null);
        }
        return a.compareTo(b);
    }
}
