package app.launcher;

import android.content.Intent;

/**
 * Intents the hidden apps' suggestions resolve to find a default app that they never suggest
 * (HiddenAppsSection). GUESS: UsageTracker's is the app usage settings
 * (Settings.ACTION_APP_USAGE_SETTINGS, as AppInfo's usage-settings intent), the app that shows the
 * apps' use; what the companion builds is not in the sources.
 */
public final class IntentFactory {
    private IntentFactory() {
    }

    public static Intent build(UsageTracker.Companion usageTracker) {
        return new Intent("android.settings.action.APP_USAGE_SETTINGS");
    }
}
