package app.launcher;

import android.content.Context;

/**
 * Built by ComponentFactory 16 (AccountScreenAction registers it, bound as ItemKind22); nothing
 * reads a member of it, so it keeps what it is built with.
 */
public final class ConfigLoader implements ItemKind22 {
    public final Context context;

    public ConfigLoader(Context context) {
        this.context = context;
    }
}
