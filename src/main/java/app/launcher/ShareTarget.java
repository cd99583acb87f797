package app.launcher;

/**
 * Targets of the "/" shortcut commands (ShortcutParser, ShortcutActionHandler). Only the two
 * constants named in the tree are here; the other secret commands are not known.
 */
public enum ShareTarget {
    SHORTCUT("shortcut"),
    SHARE("share");

    public static final ShareUrlBuilder Companion = new ShareUrlBuilder();

    /** The first dot-separated part of a command that selects this target. */
    public final String key;
    public final Visibility visibility;
    /** The command the target's links name (ShortcutActionHandler: its shortcut and share URLs, or as it is). */
    public final String itemContext;
    /** The command word the secret command dialog shows after "/" (UiCallback 11): the key. */
    public final String packageName;
    /** A label shown above the command; none known for these targets (GUESS). */
    public final String label;

    ShareTarget(String key) {
        this.key = key;
        this.packageName = key;
        this.label = null;
        this.visibility = Visibility.PUBLIC;
        this.itemContext = key;
    }
}
