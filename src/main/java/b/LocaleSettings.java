package b;

import android.content.Context;
import android.content.SharedPreferences;

/** A component that b.ComponentFactory builds from the components it resolves; no file reads a member of it. */
public class LocaleSettings {
    public LocaleSettings(Context context, SharedPreferences sharedPreferences) {
    }
}
