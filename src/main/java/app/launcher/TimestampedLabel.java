/*
 * Holds a name, size and timestamp that is written as a SafeParcel, with CREATOR built from
 * ParcelCreator(23) for reading.
 */
package app.launcher;

import android.os.Parcel;
import android.os.Parcelable;
import com.google.android.gms.common.internal.safeparcel.SafeParcelWriter;
import com.google.android.gms.common.internal.safeparcel.AbstractSafeParcelable;

public final class TimestampedLabel extends AbstractSafeParcelable {
    public static final Parcelable.Creator<TimestampedLabel> CREATOR = new ParcelCreator(23);
    public final String name;
    public final int size;
    public final long timestamp;

    /**
     * The arguments come in the order size, timestamp, name, which differs from the field id
     * order.
     */
    public TimestampedLabel(int size, long timestamp, String name) {
        this.name = name;
        this.timestamp = timestamp;
        this.size = size;
    }

    @Override
    public final void writeToParcel(Parcel parcel, int i) {
        int beginObjectHeader = SafeParcelWriter.beginObjectHeader(parcel);
        // Ids 1, 2 and 3 hold the name, timestamp and size, and the creator must read the same
        // ids. With false, a null name is left out instead of being written as null.
        SafeParcelWriter.writeString(parcel, 1, this.name, false);
        SafeParcelWriter.writeLong(parcel, 2, this.timestamp);
        SafeParcelWriter.writeInt(parcel, 3, this.size);
        SafeParcelWriter.finishObjectHeader(parcel, beginObjectHeader);
    }
}
