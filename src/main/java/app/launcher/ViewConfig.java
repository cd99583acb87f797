/*
 * Immutable bundle of layout values set once in the constructor without validation, so minWidth
 * may exceed maxWidth and any int is accepted.
 */
package app.launcher;

import android.util.SparseArray;

public final class ViewConfig {
    public final int width;
    public final boolean enabled;
    public final int minWidth;
    public final int maxWidth;
    public final int height;
    public final int padding;
    public final int gravity;
    public final int marginTop;
    public final int flags;
    public final SparseArray styles;

    public ViewConfig(int width, boolean enabled, int minWidth, int maxWidth, int height, int padding, int gravity, int marginTop, int flags, SparseArray styles) {
        this.width = width;
        this.enabled = enabled;
        this.minWidth = minWidth;
        this.maxWidth = maxWidth;
        this.height = height;
        this.padding = padding;
        this.gravity = gravity;
        this.marginTop = marginTop;
        this.flags = flags;
        // Only the reference is stored, so any later changes the caller makes to this SparseArray
        // stay visible here.
        this.styles = styles;
    }
}
