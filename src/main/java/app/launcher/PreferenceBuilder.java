/*
 * Holds the values for one preference entry and creates typed QueryValue entries tied to it. The
 * full constructor fills the fields from its arguments. The Context constructor sets only key,
 * defaultValue and summary, so the flags stay false and title and cardStyle stay null. Each put
 * method boxes its value and tags it with a type code.
 */
package app.launcher;

import android.content.Context;
import android.net.Uri;

public final class PreferenceBuilder {
    public final Object defaultValue;
    public boolean enabled;
    public final Object key;
    public boolean persistent;
    public final Object summary;
    public Object title;
    public boolean visible;
    public Object cardStyle;

    public PreferenceBuilder(String key, Uri uri, String title, String summary, boolean persistent, boolean enabled, boolean unusedFlag, boolean visible, CardStyle cardStyle) {
        this.key = key;
        this.defaultValue = uri;
        this.title = title;
        this.summary = summary;
        this.persistent = persistent;
        this.enabled = enabled;
        this.visible = visible;
        this.cardStyle = cardStyle;
    }

    /**
     * The context itself becomes the key. The default value and the summary come from shared
     * constants.
     */
    public PreferenceBuilder(Context context) {
        this.key = context;
        this.defaultValue = DefaultSettings2.DEFAULT;
        this.summary = AppHelper.KIND_THREE;
    }

    // The last argument is the value type: 0 boolean, 1 long, 2 string
    public final QueryValue putBoolean(String name, boolean value) {
        return new QueryValue(this, name, Boolean.valueOf(value), 0);
    }

    public final QueryValue putLong(String name, long value) {
        // Boxing lets all three value types share the one Object value slot of QueryValue.
        return new QueryValue(this, name, Long.valueOf(value), 1);
    }

    public final QueryValue putString(String name, String value) {
        return new QueryValue(this, name, value, 2);
    }
}
