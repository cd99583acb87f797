package app.launcher;

import android.content.Context;
import android.content.SharedPreferences;
import android.content.res.Configuration;
import android.content.res.Resources;

import dralalio.launcher.R;
import kotlin.jvm.internal.Intrinsics;

/**
 * Two-column layout preferences, kept in sync with the shared preferences.
 */
public final class TabletLayoutPrefs implements SharedPreferences.OnSharedPreferenceChangeListener {

    public boolean homeWidgetTwoColumnsOnLargeScreen;

    public boolean twoColumnsOnLargeScreen;

    /**
     * Returns whether the two column layout should be used. On tablets this follows the preference,
     * elsewhere only in landscape when {@link R.bool#landscape_has_room_for_two_columns} is set.
     */
    public final boolean isTwoColumnLayout(Context context) {
        Resources resources = context.getResources();
        // On tablets orientation is ignored; elsewhere both landscape and the resource flag must
        // hold.
        return resources.getBoolean(R.bool.is_tablet)
            ? twoColumnsOnLargeScreen
            : resources.getConfiguration().orientation == Configuration.ORIENTATION_LANDSCAPE
                && resources.getBoolean(R.bool.landscape_has_room_for_two_columns);
    }

    @Override
    public final void onSharedPreferenceChanged(SharedPreferences prefs, String key) {
        // Each key is matched exactly, so unrelated changes leave both fields untouched; until a
        // matching change arrives both stay false.
        if (Intrinsics.areEqual(key, "dralalio.launcher.key.USE_2C_LAYOUT_ON_LARGE_SCREEN")) {
            // A missing value reads as true, so two columns is the default once this key has been
            // seen.
            twoColumnsOnLargeScreen = prefs.getBoolean("dralalio.launcher.key.USE_2C_LAYOUT_ON_LARGE_SCREEN", true);
        } else if (Intrinsics.areEqual(key, "dralalio.launcher.key.HOME_WIDGET_TWO_COLUMNS_ON_LARGE_SCREEN")) {
            homeWidgetTwoColumnsOnLargeScreen = prefs.getBoolean("dralalio.launcher.key.HOME_WIDGET_TWO_COLUMNS_ON_LARGE_SCREEN", true);
        }
    }
}
