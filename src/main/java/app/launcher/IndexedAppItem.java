package app.launcher;

import android.content.Context;

/**
 * An app placed at a position of a sorted list (LambdaDispatcher's default case): the app, its
 * position and the row kind (1 there). GUESS: what the list shows of it is not in the sources;
 * the label is the app's title.
 */
public final class IndexedAppItem {
    public final Context context;
    public final AppInfo app;
    public final int index;
    public final int kind;

    public IndexedAppItem(Context context, AppInfo app, int index, int kind) {
        this.context = context;
        this.app = app;
        this.index = index;
        this.kind = kind;
    }

    public String getLabel() {
        return app.title;
    }
}
