package app.launcher;

import android.graphics.drawable.Drawable;

/**
 * The item a permission dialog is about (DialogActionContinuation case 15): its icon (null: no
 * preview) and label.
 */
public final class ShortcutPreviewItem {
    public final Drawable icon;
    public final CharSequence text;

    public ShortcutPreviewItem(Drawable icon, CharSequence text) {
        this.icon = icon;
        this.text = text;
    }
}
