package app.launcher;

import android.content.Context;

/**
 * Where sorted apps are placed (LambdaDispatcher's default case maps each ItemOrder to an
 * IndexedAppItem with it): the context the rows load in and the position they are given.
 */
public final class ItemTarget {
    public final Context context;
    public final int index;

    public ItemTarget(Context context, int index) {
        this.context = context;
        this.index = index;
    }
}
