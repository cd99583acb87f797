/*
 * Immutable value pairing a Drawable icon with a visibility flag, an int padding and a text label,
 * all set once by the constructor.
 */
package app.launcher;

import android.graphics.drawable.Drawable;

public final class IconEntry {
    public final Drawable icon;
    public final boolean visible;
    public final int padding;
    public final String label;

    public IconEntry(Drawable icon, boolean visible, int padding, String label) {
        this.icon = icon;
        this.visible = visible;
        this.padding = padding;
        this.label = label;
    }
}
