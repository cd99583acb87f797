// The message dialog helpers (ActivityLauncher) under the names the notification troubleshooting
// alert (IconPackDialogFunction 2) calls them by.
package app.launcher;

import kotlin.jvm.functions.Function3;

public final class AlertBuilders {
    private AlertBuilders() {
    }

    public static void setMessage(SurveySheet sheet, CharSequence text, boolean links, boolean selectable, int mask) {
        ActivityLauncher.showMessage(sheet, text, links, selectable, mask);
    }

    public static void addButton(SurveySheet sheet, CharSequence text, CharSequence summary, boolean f1, boolean f2, boolean f3, Function3 action, int mask) {
        ActivityLauncher.addButton(sheet, text, summary, f1, f2, f3, action, mask);
    }
}
