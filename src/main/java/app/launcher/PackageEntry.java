package app.launcher;

/**
 * The icon part of an App row (Database.getPackages(); the icon refresh of DialogActionContinuation2
 * case 4): the row id, its custom icon (a CustomIcon row id, null for none) and the stored icon
 * (an empty blob makes the launcher draw the icon again). Saved through UpdateCallback, which
 * writes these two columns back.
 */
public final class PackageEntry {
    public final int entryId;
    public Long iconUrl;
    public byte[] iconBytes;

    public PackageEntry(int entryId, Long iconUrl, byte[] iconBytes) {
        this.entryId = entryId;
        this.iconUrl = iconUrl;
        this.iconBytes = iconBytes;
    }
}
