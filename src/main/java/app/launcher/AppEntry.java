/*
 * Holds one launcher entry's stored values and implements AppRecord through plain getters and a
 * few setters over public fields. The constructor fills every value except label, iconUrl,
 * callback, dataSize, slot and sortOrder, which start at null or zero until the setters or direct
 * field writes assign them. packageName, activityName, createdAt, updatedAt and userSerial are
 * final. All other fields stay mutable after construction.
 */
package app.launcher;

public final class AppEntry implements AppRecord {

    public long rankScore;

    /**
     * Raw icon data; the constructor keeps the caller's array reference rather than copying it.
     */
    public byte[] iconBytes;

    public long lastUsed;

    public long lastOpened;

    @Override
    public final ItemTitle getCallback() {
        ItemTitle value = this.callback;
        if (value != null) {
            return value;
        }
        return null;
    }

    @Override
    public final void setIconUrl(String url) {
        this.iconUrl = url;
    }

    @Override
    public final int getSortOrder() {
        return this.sortOrder;
    }

    @Override
    public final String getIconUrl() {
        String s = this.iconUrl;
        if (s != null) {
            return s;
        }
        return null;
    }

    public int entryId;

    @Override
    public final int getCategory() {
        return this.category;
    }

    @Override
    public final long getSize() {
        return this.size;
    }

    @Override
    public final int getVersionCode() {
        return this.versionCode;
    }

    @Override
    public final String getActivityName() {
        return this.activityName;
    }

    public int dataSize;

    public int slot;

    public String iconUrl;

    public ItemTitle callback;

    @Override
    public final String getPackageName() {
        return this.packageName;
    }

    @Override
    public final long getUpdatedAt() {
        return this.updatedAt;
    }

    @Override
    public final void setCallback(ItemTitle callback) {
        this.callback = callback;
    }

    @Override
    public final long getCreatedAt() {
        return this.createdAt;
    }

    public int versionCode;

    public final String packageName;

    /**
     * Boxed so it can be null, unlike the primitive numeric fields.
     */
    public Long extraId;

    @Override
    public final Long getExtraId() {
        return this.extraId;
    }

    @Override
    public final long getRankScore() {
        return this.rankScore;
    }

    @Override
    public final int getId() {
        return this.entryId;
    }

    public String label;

    public final String activityName;

    @Override
    public final void setLabel(String s) {
        this.label = s;
    }

    public long size;

    @Override
    public final long getLastUsed() {
        return this.lastUsed;
    }

    @Override
    public final String getLabel() {
        String s = this.label;
        if (s != null) {
            return s;
        }
        return null;
    }

    public int category;

    public final long updatedAt;

    public final long createdAt;

    /**
     * Takes thirteen values by position, and several neighbouring parameters are all long, so
     * swapped arguments still compile. The label, iconUrl and callback fields start out null here.
     */
    public AppEntry(int entryId, String packageName, String activityName, long createdAt, int versionCode, long updatedAt, long lastUsed, long size, long lastOpened, int category, long rankScore, Long extraId, byte[] iconBytes) {
        this.entryId = entryId;
        this.packageName = packageName;
        this.activityName = activityName;
        this.createdAt = createdAt;
        this.versionCode = versionCode;
        this.updatedAt = updatedAt;
        this.lastUsed = lastUsed;
        this.size = size;
        this.lastOpened = lastOpened;
        this.category = category;
        this.rankScore = rankScore;
        this.extraId = extraId;
        this.iconBytes = iconBytes;
        // userSerial gets no parameter of its own. It copies createdAt, and since both fields are
        // final they hold the same value for the object's whole life.
        this.userSerial = createdAt;
    }

    /**
     * The user column (the profile's serial number), which the constructor takes as createdAt.
     * The App row's columns stand in this class as (ActivityRepository.getEntries, AppEntryFactory):
     * id entryId, package_name packageName, class_name activityName, user createdAt, flags
     * versionCode, version_code updatedAt, install_date lastUsed, added_to_db_date size,
     * last_updated_date lastOpened, store_cat category, categories rankScore, custom_icon_id
     * extraId, icon iconBytes, label label, normalized_label callback, section_label iconUrl,
     * icon_color dataSize, usage sortOrder, rank slot (the types and order of the Room entity).
     */
    public final long userSerial;

    @Override
    public final long getLastOpened() {
        return this.lastOpened;
    }

    @Override
    public final String toString() {
        String label = this.label;
        // Prints the label and then the package name. For example, label Mail and package a.b give
        // AE(l='Mail', pn='a.b'), and a null label prints as l='null'.
        return "AE(l='" + (label == null ? null : label) + "', pn='" + this.packageName + "')";
    }

    public int sortOrder;
}
