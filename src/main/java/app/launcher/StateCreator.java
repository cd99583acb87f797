/*
 * Recreates SavedState objects from a Parcel and allocates arrays of them.
 */
package app.launcher;

import android.os.Parcel;
import android.os.Parcelable;

public final class StateCreator implements Parcelable.Creator {
    @Override
    public final Object createFromParcel(Parcel parcel) {
        SavedState savedState = new SavedState();
        // The three ints are read as savedIndex, resumeCount, then firstResume. The writer must
        // use the same order, or the fields swap.
        savedState.savedIndex = parcel.readInt();
        savedState.resumeCount = parcel.readInt();
        savedState.firstResume = parcel.readInt();
        return savedState;
    }

    @Override
    public final Object[] newArray(int i) {
        SavedState[] savedFilterStateArr = new SavedState[i];
        // Fills every slot with a new SavedState instead of leaving nulls.
        for (int i2 = 0; i2 < i; i2 = i2 + 1) {
            savedFilterStateArr[i2] = new SavedState();
        }
        return savedFilterStateArr;
    }
}
