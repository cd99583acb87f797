package app.launcher;

import android.content.Context;
import android.content.SharedPreferences;

import java.util.Collections;
import java.util.List;

/**
 * One settings screen: builds its rows into a PrefScreenBuilder under its key. getKey() names the
 * screen for analytics (null: not reported); getChildren() lists the screens reached from it.
 */
public abstract class BasePrefScreen implements SharedPreferences.OnSharedPreferenceChangeListener {
    public final ScreenContext2 screenContext2;
    public final Context context;
    /** The key of the screen's row in its parent (KEY_SCREEN_...). */
    public final String key;

    public BasePrefScreen(ScreenContext2 screenContext, String key) {
        this.screenContext2 = screenContext;
        this.context = screenContext.context;
        this.key = key;
    }

    public abstract String getKey();

    /** Builds this screen as a sub-screen of parent, adds it there and returns it. */
    public abstract PrefScreenResult buildScreen(BaseActivity2 activity, PrefScreenBuilder parent);

    public List getChildren() {
        return Collections.emptyList();
    }

    @Override
    public void onSharedPreferenceChanged(SharedPreferences sharedPreferences, String key) {
    }

    /** The screen is shown again; re-read values that may have changed meanwhile. */
    public void onPreferencesResumed() {
    }
}
