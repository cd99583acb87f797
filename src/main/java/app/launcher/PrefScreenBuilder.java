package app.launcher;

import android.content.Context;
import android.content.SharedPreferences;

import java.util.ArrayList;
import java.util.HashSet;
import java.util.List;
import java.util.Set;

/**
 * Collects the rows of one preference screen, then builds it. A sub-screen's builder takes the
 * context and preferences of its parent; keys must be unique within a screen.
 */
public final class PrefScreenBuilder {
    public final Context context;
    public final SharedPreferences preferences;
    public final String key;
    public int titleRes = -1;
    public CharSequence title = "";
    public int summaryRes = -1;
    public CharSequence summary;
    public int iconRes = -1;
    public boolean visible = true;
    public boolean isSubScreen;
    public boolean dividerVisible = true;
    public boolean iconTinted;
    public boolean collapsible = true;
    public boolean collapsed;
    public boolean centered;
    public boolean hideWidgets;
    final List<PrefItem> items = new ArrayList<>();
    private final Set<String> keys = new HashSet<>();

    /** The root screen's builder. */
    public PrefScreenBuilder(Context context, SharedPreferences preferences) {
        this.context = context;
        this.preferences = preferences;
        this.key = "";
    }

    public PrefScreenBuilder(PrefScreenBuilder parent, String key) {
        this.context = parent.context;
        this.preferences = parent.preferences;
        this.key = key;
        this.isSubScreen = true;
    }

    public final void add(PrefItem item) {
        if (!keys.add(item.key)) {
            throw new UnsupportedOperationException("A preference with this key is already in the screen!");
        }
        items.add(item);
    }

    public final void addItem(PrefItem item) {
        add(item);
    }

    /** Lists a built sub-screen as a row of this screen. */
    public final void addScreen(PrefScreenResult screen) {
        add(screen);
    }

    public final void setResult(PrefScreenResult screen) {
        add(screen);
    }

    public final PrefScreenResult build() {
        return new PrefScreenResult(this);
    }
}
