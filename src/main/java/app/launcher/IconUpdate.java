package app.launcher;

import android.content.Context;
import android.graphics.drawable.Drawable;

/**
 * The icon of an ItemHost list row (ListItemViewHolder type 1): the drawable to show at once and
 * whether it is already the row's icon (cached); when it is not, IconLoadBlock loads it with
 * loadIcon (off the main thread) and shows it.
 */
public abstract class IconUpdate {
    public final Drawable drawable;
    public final boolean cached;

    protected IconUpdate(Drawable drawable, boolean cached) {
        this.drawable = drawable;
        this.cached = cached;
    }

    /** Loads the row's icon; runs on a background thread; null when there is none. */
    public abstract Drawable loadIcon(Context context);
}
