package app.launcher;

/**
 * An options-sheet row with an icon, a title and an optional summary, each either a resource
 * (0 = none) or a text (null = none); the text wins where both are given.
 */
public class AppOption extends OptionEntry {
    public final int iconRes;
    public final int titleRes;
    public final CharSequence title;
    public final int summaryRes;
    public final CharSequence summary;

    public AppOption(AppMenuItem type, long id, int viewType, int iconRes, int titleRes, CharSequence title,
                     int summaryRes, CharSequence summary) {
        super(type, id, viewType);
        this.iconRes = iconRes;
        this.titleRes = titleRes;
        this.title = title;
        this.summaryRes = summaryRes;
        this.summary = summary;
    }

    public boolean hasSummary() {
        return summary != null || summaryRes != 0;
    }
}
