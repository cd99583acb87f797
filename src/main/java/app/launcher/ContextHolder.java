package app.launcher;

import android.content.Context;

/** Holds the context a view holder or task works in. */
public class ContextHolder {
    public final Context context;

    public ContextHolder(Context context) {
        this.context = context;
    }
}
