package app.launcher;

import android.content.SharedPreferences;

/**
 * The check for Samsung's "recent apps" swipe gesture, which competes with the launcher's own
 * gestures (LambdaDispatcher case 22 explains it). Its "I understand" button (FontAddAction case 9)
 * stops the check at once (isEnabled) and for good (CHECK_FOR_SAMSUNG_RECENT_APPS_GESTURE).
 */
public class SearchBarController2 {
    public boolean isEnabled;
    public final SharedPreferences preferences;

    public SearchBarController2(SharedPreferences preferences) {
        this.preferences = preferences;
        this.isEnabled = preferences.getBoolean("dralalio.launcher.key.CHECK_FOR_SAMSUNG_RECENT_APPS_GESTURE", true);
    }
}
