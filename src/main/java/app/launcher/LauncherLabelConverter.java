package app.launcher;

/**
 * The database's type converter for ItemTitle: a normalized_label column holds the title's text
 * with its 0x17 word-break markers, so reading and writing keep the text as it is.
 */
public final class LauncherLabelConverter {
    public static ItemTitle fromString(String stored) {
        return TextMarkers.plain(stored);
    }

    public static String toString(ItemTitle title) {
        return title.name;
    }
}
