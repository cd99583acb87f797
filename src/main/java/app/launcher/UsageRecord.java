package app.launcher;

/**
 * One Widget row (the widgets placed by the launcher): what ContextStore loads at start for
 * LoadData.usages and the widget DAO's single-row query returns. alignment is set after
 * construction, as Room does for a column that is not a constructor parameter.
 */
public final class UsageRecord {
    public final int id;
    public final String packageName;
    public final String className;
    public final long user;
    public final long timeStamp;
    /** Mutable: a widget restore moves the row to its new id (SwitchLambda case 1). */
    public int widgetId;
    public final String label;
    /** normalized_label, with its 0x17 word-break markers. */
    public ItemTitle title;
    public String sectionLabel;
    public final int width;
    public final int height;
    public int flags;
    public int alignment;

    public UsageRecord(int id, String packageName, String className, long user, long timeStamp, int widgetId, String label, ItemTitle title, String sectionLabel, int width, int height, int flags) {
        this.id = id;
        this.packageName = packageName;
        this.className = className;
        this.user = user;
        this.timeStamp = timeStamp;
        this.widgetId = widgetId;
        this.label = label;
        this.title = title;
        this.sectionLabel = sectionLabel;
        this.width = width;
        this.height = height;
        this.flags = flags;
    }
}
