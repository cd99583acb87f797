/*
 * Saved view state that stores one showKeyboard flag after the superclass state. The parcel
 * constructor reads the values in the same order that writeToParcel writes them.
 */
package app.launcher;

import android.os.Parcel;
import android.os.Parcelable;

import androidx.customview.view.AbsSavedState;

public final class SearchSavedState extends AbsSavedState {
    public static final Parcelable.Creator<SearchSavedState> CREATOR = new SearchSavedStateCreator();
    public boolean showKeyboard;

    public SearchSavedState(Parcel parcel, ClassLoader classLoader) {
        super(parcel, classLoader);
        // Only the value 1 means true; any other int reads as false.
        this.showKeyboard = parcel.readInt() == 1;
    }

    public SearchSavedState(Parcelable source) {
        // Built from live state, so showKeyboard starts false until it is set.
        super(source);
    }

    @Override
    public final void writeToParcel(Parcel dest, int flags) {
        super.writeToParcel(dest, flags);
        dest.writeInt(this.showKeyboard ? 1 : 0);
    }

}
