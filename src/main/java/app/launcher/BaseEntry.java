package app.launcher;

import kotlin.jvm.internal.DefaultConstructorMarker;

/**
 * Root of the wallpaper collection's list entries (a Kotlin sealed class: its subclasses, such as
 * NamedTimedEntry, reach its constructor with the DefaultConstructorMarker). An entry names the
 * layout it is shown with and tells whether another entry is the same list item.
 */
public abstract class BaseEntry {
    public BaseEntry(DefaultConstructorMarker marker) {
    }

    public abstract int getLayoutResId();

    public abstract boolean isSame(Object other);

    /** The typed form of isSame (the Kotlin item's areItemsTheSame(T); isSame is its bridge). */
    public abstract boolean isSameWallpaper(BaseEntry other);
}
