package app.launcher;

import android.content.Context;

/**
 * The info entry at the top of an app-selection list (NotificationAppsSection: where to choose the
 * apps and what choosing them does): a title and a summary, each the given text or else the
 * string resource. The mask is the Kotlin default mask of the callers (omitted texts are null).
 */
public final class SectionEntry {
    public final CharSequence title;
    public final CharSequence summary;

    public SectionEntry(Context context, int titleRes, int summaryRes, CharSequence title,
            CharSequence summary, int mask) {
        this.title = title != null ? title : context.getText(titleRes);
        this.summary = summary != null ? summary : context.getText(summaryRes);
    }

    @Override
    public String toString() {
        return title + "\n" + summary;
    }
}
