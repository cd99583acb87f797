// Hands on to androidx.core.net.ConnectivityManagerCompat and androidx.core.os.LocaleListCompat (AndroidX core).
package app.launcher;

import android.net.ConnectivityManager;

import androidx.core.net.ConnectivityManagerCompat;
import androidx.core.os.LocaleListCompat;

import java.util.Locale;

public final class DeviceSettings {
    private DeviceSettings() {
    }

    /** The Data Saver state (RESTRICT_BACKGROUND_STATUS_*: 1 disabled, 2 whitelisted, 3 enabled). */
    public static int networkType(ConnectivityManager connectivityManager) {
        return ConnectivityManagerCompat.getRestrictBackgroundStatus(connectivityManager);
    }

    /** The user's preferred languages as BCP 47 tags, most preferred first (LocaleListCompat.getDefault). */
    public static String storedLanguageTag() {
        return LocaleListCompat.getDefault().toLanguageTags();
    }

    /** The first locale of a list of language tags (LocaleListCompat.forLanguageTags); the default locale for none. */
    public static Locale toLocale(String languageTags) {
        Locale locale = LocaleListCompat.forLanguageTags(languageTags).get(0);
        return locale != null ? locale : Locale.getDefault();
    }
}
