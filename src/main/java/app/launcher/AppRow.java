package app.launcher;

/**
 * The part of an App row the launcher writes back (every column but the icon blob and rank): what
 * AppShortcutItem.toInfo builds and ShortcutUpdateAdapter's App update (default kind) binds.
 * Fields are the columns of that update, in its order.
 */
public final class AppRow {
    public final int id;
    public final String packageName;
    public final String className;
    public final long user;
    public int flags;
    public final int iconColor;
    public final long versionCode;
    public final long installDate;
    public final long addedToDbDate;
    public final long lastUpdatedDate;
    /** The most-used bucket the app is ranked by (AppInfo.rank). */
    public int usage;
    public final int storeCat;
    public final long categories;
    public String label;
    /** normalized_label, with its 0x17 word-break markers. */
    public ItemTitle title;
    public String sectionLabel;
    public final Long customIconId;

    public AppRow(int id, String packageName, String className, long user, int flags, int iconColor, long versionCode, long installDate, long addedToDbDate, long lastUpdatedDate, int usage, int storeCat, long categories, String label, ItemTitle title, String sectionLabel, Long customIconId) {
        this.id = id;
        this.packageName = packageName;
        this.className = className;
        this.user = user;
        this.flags = flags;
        this.iconColor = iconColor;
        this.versionCode = versionCode;
        this.installDate = installDate;
        this.addedToDbDate = addedToDbDate;
        this.lastUpdatedDate = lastUpdatedDate;
        this.usage = usage;
        this.storeCat = storeCat;
        this.categories = categories;
        this.label = label;
        this.title = title;
        this.sectionLabel = sectionLabel;
        this.customIconId = customIconId;
    }

    /** The user column: the profile's serial number. */
    public long getUserSerial() {
        return user;
    }

    public long getLastUpdated() {
        return lastUpdatedDate;
    }
}
