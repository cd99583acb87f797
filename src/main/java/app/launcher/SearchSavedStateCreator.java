package app.launcher;

import android.os.Parcel;
import android.os.Parcelable;

/** SearchSavedState's creator (its case of the R8-merged ParcelCreator: kind 2). */
public final class SearchSavedStateCreator implements Parcelable.ClassLoaderCreator<SearchSavedState> {
    @Override
    public SearchSavedState createFromParcel(Parcel in, ClassLoader loader) {
        return new SearchSavedState(in, loader);
    }

    @Override
    public SearchSavedState createFromParcel(Parcel in) {
        // Without a class loader, nested parcelables are read with the default loader.
        return new SearchSavedState(in, null);
    }

    @Override
    public SearchSavedState[] newArray(int size) {
        return new SearchSavedState[size];
    }
}
