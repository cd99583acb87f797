package app.launcher;

import android.content.Intent;
import android.os.Parcel;
import android.os.Parcelable;

public final class ActivityResultParcel extends ParcelableBase {
    public static final Parcelable.Creator<ActivityResultParcel> CREATOR = new ParcelableCreator(16);

    public final int requestCode;

    public final int resultCode;

    public final Intent resultData;

    public ActivityResultParcel(int requestCode, int resultCode, Intent intent) {
        this.requestCode = requestCode;
        this.resultCode = resultCode;
        this.resultData = intent;
    }

    @Override // android.os.Parcelable
    public final void writeToParcel(Parcel parcel, int flags) {
        // The headerPosition returned here must be passed to finishObjectHeader after every field
        // is written.
        int headerPosition = ServiceLocator.beginObjectHeader(parcel, 20293);
        // Field ids 1, 2 and 3 identify each value in the parcel. Keep them unchanged so existing
        // parcels still read correctly.
        ServiceLocator.writeFieldHeader(parcel, 1, 4);
        parcel.writeInt(this.requestCode);
        ServiceLocator.writeFieldHeader(parcel, 2, 4);
        parcel.writeInt(this.resultCode);
        ServiceLocator.writeParcelable(parcel, 3, this.resultData, flags);
        ServiceLocator.finishObjectHeader(parcel, headerPosition);
    }
}
