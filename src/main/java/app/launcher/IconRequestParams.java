package app.launcher;

/**
 * The part of a Shortcut row the launcher keeps in memory (no icons, no timestamps): what
 * ContextStore loads at start for LoadData.params and what ShortcutUpdateAdapter's partial update
 * (kind 1) writes back. Fields are the columns of that update.
 */
public final class IconRequestParams {
    public final int id;
    public final String packageName;
    public final String className;
    public final long user;
    public final String shortcutId;
    public final String launchIntents;
    public final String label;
    /** normalized_label, with its 0x17 word-break markers. */
    public final ItemTitle title;
    public final String sectionLabel;
    public final int flags;
    public final int type;
    public final int usage;
    public final Long customIconId;

    public IconRequestParams(int id, String packageName, String className, long user, String shortcutId, String launchIntents, String label, ItemTitle title, String sectionLabel, int flags, int type, int usage, Long customIconId) {
        this.id = id;
        this.packageName = packageName;
        this.className = className;
        this.user = user;
        this.shortcutId = shortcutId;
        this.launchIntents = launchIntents;
        this.label = label;
        this.title = title;
        this.sectionLabel = sectionLabel;
        this.flags = flags;
        this.type = type;
        this.usage = usage;
        this.customIconId = customIconId;
    }
}
