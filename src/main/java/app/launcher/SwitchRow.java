package app.launcher;

import android.graphics.drawable.Drawable;

/**
 * A row with a switch (ClickDispatcher 6): its id, title, summary, icon and its tint, whether it
 * is on, and an optional badge and trailing icon. Never changed: a tap makes a copy.
 */
public final class SwitchRow {
    public final int id;
    public final String title;
    public final String summary;
    public final Drawable icon;
    public final boolean checked;
    public final int tint;
    public final Drawable badge;
    public final Drawable trailingIcon;

    public SwitchRow(int id, String title, String summary, Drawable icon, boolean checked, int tint, Drawable badge,
            Drawable trailingIcon) {
        this.id = id;
        this.title = title;
        this.summary = summary;
        this.icon = icon;
        this.checked = checked;
        this.tint = tint;
        this.badge = badge;
        this.trailingIcon = trailingIcon;
    }
}
