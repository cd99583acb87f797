package app.launcher;

import android.graphics.drawable.Drawable;

/**
 * The options sheet's row helpers under the name PreferenceScreenInitializer calls them by (the
 * Kotlin file of DialogBuilder extension functions; SheetRows holds them, as for CoroutineLauncher
 * and CoroutineBuilders). Only the two helpers SheetRows has under no name are added here.
 */
public final class FeedBuilderExtensionsKt extends SheetRows {
    private FeedBuilderExtensionsKt() {
    }

    /** A row icon from a drawable resource, tinted like every sheet icon. */
    public static Drawable iconFor(DialogBuilder sheet, int res) {
        return sheet.loadIcon(res);
    }

    /**
     * The button that leads to the missing permission (the notification summary sheet's "allow
     * notification access"): a positive button row, its mask as addButton's (text, summary, action).
     */
    public static void addOnboarding(DialogBuilder sheet, CharSequence text, Object action, int mask) {
        addButton(sheet, text, action, mask);
    }
}
