/*
 * Parcelable snapshot of a grid layout: counts, row index and span arrays, three flags and an item
 * list, read back through CREATOR.
 */
package app.launcher;

import android.os.Parcel;
import android.os.Parcelable;

import java.util.List;

public final class LayoutSavedState implements Parcelable {
    public int columnCount;
    public int rowCount;
    public int rowIndexCount;
    public int[] rowIndexes;
    public int spanCount;
    public int[] spans;
    public boolean isCollapsed;
    public boolean isHidden;
    public boolean isLocked;
    public List items;

    public static final Parcelable.Creator<LayoutSavedState> CREATOR = new LayoutSavedStateCreator(9);

    @Override
    public final int describeContents() {
        return 0;
    }

    @Override
    public final void writeToParcel(Parcel parcel, int i) {
        parcel.writeInt(this.columnCount);
        parcel.writeInt(this.rowCount);
        parcel.writeInt(this.rowIndexCount);
        // Each array is written after its count and is left out when that count is zero or less,
        // so a reader must then skip it.
        if (this.rowIndexCount > 0) {
            parcel.writeIntArray(this.rowIndexes);
        }
        parcel.writeInt(this.spanCount);
        if (this.spanCount > 0) {
            parcel.writeIntArray(this.spans);
        }
        // Flags are written as 1 or 0, always in this order.
        parcel.writeInt(this.isCollapsed ? 1 : 0);
        parcel.writeInt(this.isHidden ? 1 : 0);
        parcel.writeInt(this.isLocked ? 1 : 0);
        parcel.writeList(this.items);
    }
}
