package app.launcher;

import android.content.Context;

/** Koin definition of ServiceFactory4 case 16 (registered by no module in the tree; no user). */
public final class Formatter {
    public final Context context;

    public Formatter(Context context) {
        this.context = context;
    }
}
