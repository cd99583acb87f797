/*
 * Carries an activity result across a Parcel in the SafeParcelable field-id format: request code
 * as field 1, result code as field 2 and the returned Intent as field 3, so readers match fields
 * by id rather than by position.
 */
package app.launcher;

import android.content.Intent;
import android.os.Parcel;
import android.os.Parcelable;
import com.google.android.gms.common.internal.safeparcel.SafeParcelWriter;
import com.google.android.gms.common.internal.safeparcel.AbstractSafeParcelable;

public final class ActivityResultParcel extends AbstractSafeParcelable {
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
        // The returned position lets finishObjectHeader go back and record the object's total
        // length, so both calls must bracket every field write.
        int headerPosition = SafeParcelWriter.beginObjectHeader(parcel);
        SafeParcelWriter.writeInt(parcel, 1, this.requestCode);
        SafeParcelWriter.writeInt(parcel, 2, this.resultCode);
        SafeParcelWriter.writeParcelable(parcel, 3, this.resultData, flags, false);
        SafeParcelWriter.finishObjectHeader(parcel, headerPosition);
    }
}
