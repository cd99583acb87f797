package app.launcher;

import android.content.Intent;

/**
 * Hands on to android.content.Intent.getParcelableExtra(String, Class) (API 33) for the pin item
 * request extra (LauncherApps.EXTRA_PIN_ITEM_REQUEST).
 */
public final class IntentApi33 {
    private IntentApi33() {
    }

    public static <T> T getPinItemRequest(Intent intent, Class<T> type) {
        return intent.getParcelableExtra("android.content.pm.extra.PIN_ITEM_REQUEST", type);
    }
}
