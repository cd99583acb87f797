package app.launcher;

/**
 * One App row as ContextStore loads it at start (every column but the icon blob, which the items
 * load lazily). index is the row id, which is also the app's slot in ItemManager.
 */
public final class LoadedItem {
    public final int index;
    public final String packageName;
    public final String className;
    public final long user;
    public final int flags;
    public final int iconColor;
    public final long versionCode;
    public final long installDate;
    public final long addedToDbDate;
    public final long lastUpdatedDate;
    public final String label;
    /** normalized_label, with its 0x17 word-break markers. */
    public final ItemTitle title;
    public final long categories;
    public final int storeCat;
    public final int usage;
    public final int rank;
    public final Long customIconId;
    public final String sectionLabel;

    public LoadedItem(int index, String packageName, String className, long user, int flags, int iconColor, long versionCode, long installDate, long addedToDbDate, long lastUpdatedDate, String label, ItemTitle title, long categories, int storeCat, int usage, int rank, Long customIconId, String sectionLabel) {
        this.index = index;
        this.packageName = packageName;
        this.className = className;
        this.user = user;
        this.flags = flags;
        this.iconColor = iconColor;
        this.versionCode = versionCode;
        this.installDate = installDate;
        this.addedToDbDate = addedToDbDate;
        this.lastUpdatedDate = lastUpdatedDate;
        this.label = label;
        this.title = title;
        this.categories = categories;
        this.storeCat = storeCat;
        this.usage = usage;
        this.rank = rank;
        this.customIconId = customIconId;
        this.sectionLabel = sectionLabel;
    }
}
