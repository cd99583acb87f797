package app.launcher;

import android.content.Context;

/** A drawable named without a context (a resource, a loaded icon), made real against one. */
public interface DrawableRef {
    /** The drawable for context (a Drawable), or null when there is none. */
    Object resolve(Context context);
}
