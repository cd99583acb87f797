package app.launcher;

/** A title with a subtitle; DatabaseMigration's default variant shows it as "title (subtitle)". */
public final class DisplayEntry {
    public final String title;
    public final String subtitle;

    public DisplayEntry(String title, String subtitle) {
        this.title = title;
        this.subtitle = subtitle;
    }
}
