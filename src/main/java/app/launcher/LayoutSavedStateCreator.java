/*
 * Rebuilds a LayoutSavedState from a parcel by reading its fields in a fixed order: column and row
 * counts, two int arrays each preceded by its count, three flags stored as ints, then the item
 * list. Each read depends on the one before it, so any change in order or type shifts every later
 * field.
 */
package app.launcher;

import android.os.Parcel;
import android.os.Parcelable;

/** Reads a LayoutSavedState back in the order LayoutSavedState.writeToParcel writes it. */
public final class LayoutSavedStateCreator implements Parcelable.Creator<LayoutSavedState> {
    public final int kind;

    public LayoutSavedStateCreator(int kind) {
        this.kind = kind;
    }

    @Override
    public final LayoutSavedState createFromParcel(Parcel parcel) {
        LayoutSavedState state = new LayoutSavedState();
        state.columnCount = parcel.readInt();
        state.rowCount = parcel.readInt();
        // Arrays follow their count only when the count is positive.
        state.rowIndexCount = parcel.readInt();
        if (state.rowIndexCount > 0) {
            state.rowIndexes = new int[state.rowIndexCount];
            // readIntArray reads its own stored length and throws if that differs from the count
            // just read, so the two must agree.
            parcel.readIntArray(state.rowIndexes);
        }
        state.spanCount = parcel.readInt();
        if (state.spanCount > 0) {
            state.spans = new int[state.spanCount];
            parcel.readIntArray(state.spans);
        }
        // A flag is true only for the int 1; 0 or any other value reads as false.
        state.isCollapsed = parcel.readInt() == 1;
        state.isHidden = parcel.readInt() == 1;
        state.isLocked = parcel.readInt() == 1;
        state.items = parcel.readArrayList(LayoutSavedState.class.getClassLoader());
        return state;
    }

    @Override
    public final LayoutSavedState[] newArray(int size) {
        return new LayoutSavedState[size];
    }
}
