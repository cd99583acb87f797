/*
 * Rebuilds one of two parcelable types from a Parcel, picked by the kind fixed at construction,
 * and makes typed arrays of the same type. Kind 16 walks a safe-parcel object field by field;
 * every other kind reads two parcelables and two ints in a fixed order.
 */
package app.launcher;

import android.content.Intent;
import android.content.IntentSender;
import android.os.Parcel;
import android.os.Parcelable;
import com.google.android.gms.common.internal.safeparcel.SafeParcelReader;

/**
 * Shared creator; kind picks the class read: 16 ActivityResultParcel (safe-parcel fields 1-3),
 * 21 ParcelableIntentSender (read in its writeToParcel order).
 */
public final class ParcelableCreator implements Parcelable.Creator {
    public final int kind;

    public ParcelableCreator(int kind) {
        this.kind = kind;
    }

    @Override
    public final Object createFromParcel(Parcel parcel) {
        switch (this.kind) {
            case 16: {
                int end = SafeParcelReader.validateObjectHeader(parcel);
                // Fields missing from the parcel keep these defaults: both codes 0 and data null.
                int requestCode = 0;
                int resultCode = 0;
                Intent data = null;
                while (parcel.dataPosition() < end) {
                    int header = SafeParcelReader.readHeader(parcel);
                    switch (SafeParcelReader.getFieldId(header)) {
                        case 1:
                            requestCode = SafeParcelReader.readInt(parcel, header);
                            break;
                        case 2:
                            resultCode = SafeParcelReader.readInt(parcel, header);
                            break;
                        case 3:
                            data = SafeParcelReader.createParcelable(parcel, header, Intent.CREATOR);
                            break;
                        default:
                            // Unknown field ids are skipped by their stored length, so extra
                            // fields do not stop the read.
                            SafeParcelReader.skipUnknownField(parcel, header);
                            break;
                    }
                }
                // Checks that reading ended exactly at the object's end position.
                SafeParcelReader.ensureAtEnd(parcel, end);
                return new ActivityResultParcel(requestCode, resultCode, data);
            }
            default:
                // Java evaluates arguments left to right, so the reads run in the order the writer
                // wrote them.
                return new ParcelableIntentSender(
                        (IntentSender) parcel.readParcelable(IntentSender.class.getClassLoader()),
                        (Intent) parcel.readParcelable(Intent.class.getClassLoader()),
                        parcel.readInt(), parcel.readInt());
        }
    }

    @Override
    public final Object[] newArray(int size) {
        // Any kind but 16 gives ParcelableIntentSender arrays, matching createFromParcel's default
        // branch.
        return this.kind == 16 ? new ActivityResultParcel[size] : new ParcelableIntentSender[size];
    }
}
