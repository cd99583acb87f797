package app.launcher;

import android.content.ContentResolver;
import android.database.ContentObserver;
import android.os.Handler;

/**
 * Watches the system vibrate settings (vibrate_on, haptic_feedback_enabled) for a
 * HapticFeedbackManager and re-reads them into its systemVibrateOn on every change.
 */
public final class SettingObserver extends ContentObserver {
    public final HapticFeedbackManager manager;
    public final ContentResolver resolver;

    public SettingObserver(HapticFeedbackManager manager, ContentResolver resolver, Handler handler) {
        super(handler);
        this.manager = manager;
        this.resolver = resolver;
    }

    @Override
    public void onChange(boolean selfChange) {
        manager.systemVibrateOn = HapticFeedbackManager.readVibrateSetting(resolver);
    }
}
