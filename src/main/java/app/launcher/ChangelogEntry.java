package app.launcher;

/**
 * One release in the changelog: its version code (compared with the stored
 * CHANGELOG_VERSION_CODE), version name, and the label and icon resources the changelog dialog
 * and the "updated" notice show for it.
 */
public final class ChangelogEntry {
    public final int versionCode;
    public final String version;
    public final int label;
    public final int icon;
    /** The icon under the name ChangelogRequirement reads. */
    public final int iconRes;

    public ChangelogEntry(int versionCode, String version, int label, int icon) {
        this.versionCode = versionCode;
        this.version = version;
        this.label = label;
        this.icon = icon;
        this.iconRes = icon;
    }
}
