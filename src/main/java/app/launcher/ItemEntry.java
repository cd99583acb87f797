package app.launcher;

/**
 * One Shortcut row, every column (the Room entity of the Shortcut table; ShortcutUpdateAdapter
 * kind 0 writes it whole, the shortcut DAO reads it). icon, icon_not_badged and the two colours
 * are set after construction, as Room does for columns that are not constructor parameters.
 */
public final class ItemEntry {
    /** 0 for a row not inserted yet: the insert lets SQLite pick the id (AUTOINCREMENT). */
    public int id;
    public final String packageName;
    public final String className;
    public final long user;
    public final String shortcutId;
    public final String launchIntents;
    public final String categories;
    public String label;
    public String originalLabel;
    /** normalized_label, with its 0x17 word-break markers. */
    public ItemTitle title;
    public String sectionLabel;
    public int flags;
    public final byte[] originalIcon;
    public long timeStamp;
    public final int type;
    public final int fallbackAppId;
    public final int appId;
    public int usage;
    public final String iconRes;
    public String longLabel;
    public final int rank;
    public Long customIconId;
    public byte[] icon;
    public byte[] iconNotBadged;
    public int originalIconColor;
    public int iconColor;

    public ItemEntry(int id, String packageName, String className, long user, String shortcutId, String launchIntents, String categories, String label, String originalLabel, ItemTitle title, String sectionLabel, int flags, byte[] originalIcon, long timeStamp, int type, int fallbackAppId, int appId, int usage, String iconRes, String longLabel, int rank, Long customIconId) {
        this.id = id;
        this.packageName = packageName;
        this.className = className;
        this.user = user;
        this.shortcutId = shortcutId;
        this.launchIntents = launchIntents;
        this.categories = categories;
        this.label = label;
        this.originalLabel = originalLabel;
        this.title = title;
        this.sectionLabel = sectionLabel;
        this.flags = flags;
        this.originalIcon = originalIcon;
        this.timeStamp = timeStamp;
        this.type = type;
        this.fallbackAppId = fallbackAppId;
        this.appId = appId;
        this.usage = usage;
        this.iconRes = iconRes;
        this.longLabel = longLabel;
        this.rank = rank;
        this.customIconId = customIconId;
    }

    /**
     * The Kotlin defaults form (DialogActionContinuation 19's web-link row): originalLabel, usage
     * and customIconId take their defaults (the label, 0, none); mask is the defaults mask.
     */
    public ItemEntry(int id, String packageName, String className, long user, String shortcutId, String launchIntents, String categories, String label, ItemTitle title, String sectionLabel, int flags, byte[] originalIcon, long timeStamp, int type, int fallbackAppId, int appId, String iconRes, String longLabel, int rank, int mask) {
        this(id, packageName, className, user, shortcutId, launchIntents, categories, label, label, title, sectionLabel, flags, originalIcon, timeStamp, type, fallbackAppId, appId, 0, iconRes, longLabel, rank, null);
    }

    /**
     * flags bit of a deep shortcut the app disabled (ShortcutEntityFactory stores it from what
     * LauncherApps reports). GUESS: a bit the shortcut items' own flags (ShortcutItem) leave free.
     */
    public static final int FLAG_DISABLED = 8;

    // A stored shortcut read as a shortcut key (the shortcut update of ThemeTaskLambda 28 compares
    // the stored rows with LauncherApps' ShortcutRecords by these).
    public String getShortcutId() {
        return shortcutId;
    }

    public String getPackageName() {
        return packageName;
    }

    public long getUserSerial() {
        return user;
    }

    /** Pinned in the system (ShortcutItem.FLAG_PINNED_IN_SYSTEM). */
    public boolean isPinned() {
        return (flags & 1) != 0;
    }

    public boolean isEnabled() {
        return (flags & FLAG_DISABLED) == 0;
    }

    @Override
    public String toString() {
        return "ShortcutEntity(id=" + this.id + ", pn='" + this.packageName + "', sid='" + this.shortcutId + "', l='" + this.label + "')";
    }
}
