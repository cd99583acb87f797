package app.launcher;

import kotlin.jvm.internal.DefaultConstructorMarker;

/**
 * Root of the wallpaper collection's list entries (a Kotlin sealed class: its subclasses, such as
 * NamedTimedEntry, reach its constructor with the DefaultConstructorMarker). An entry names the
 * layout it is shown with and tells whether another entry is the same list item.
 */
public abstract class BaseEntry implements AdapterItem {
    /** Where the entry stands in the wallpaper list (set by the adapter when it builds the list). */
    public PositionCallback positionInfo;

    public BaseEntry(DefaultConstructorMarker marker) {
    }

    public abstract int getLayoutResId();

    public abstract boolean isSame(Object other);

    /** The typed form of isSame (the Kotlin item's areItemsTheSame(T); isSame is its bridge). */
    public abstract boolean isSameWallpaper(BaseEntry other);

    @Override
    public void bindPosition(PositionCallback position) {
        this.positionInfo = position;
    }

    // The typed-adapter names (ItemModel) of the members above.
    @Override
    public int getLayoutId() {
        return getLayoutResId();
    }

    @Override
    public boolean areItemsTheSame(Object other) {
        return isSame(other);
    }

    @Override
    public boolean areContentsTheSame(Object other) {
        return equals(other);
    }
}
