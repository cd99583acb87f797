package app.launcher;

import android.os.Parcel;
import android.os.Parcelable;

/**
 * Parcelable name with size and timestamp.
 */
public final class TimestampedLabel extends ParcelableBase {
    public static final Parcelable.Creator<TimestampedLabel> CREATOR = new ParcelCreator(23);
    public final String name;
    public final int size;
    public final long timestamp;

    public TimestampedLabel(int size, long timestamp, String name) {
        this.name = name;
        this.timestamp = timestamp;
        this.size = size;
    }

    @Override
    public final void writeToParcel(Parcel parcel, int i) {
        int beginObjectHeader = ServiceLocator.beginObjectHeader(parcel, 20293);
        ServiceLocator.writeString(parcel, 1, this.name);
        ServiceLocator.writeFieldHeader(parcel, 2, 8);
        parcel.writeLong(this.timestamp);
        ServiceLocator.writeFieldHeader(parcel, 3, 4);
        parcel.writeInt(this.size);
        ServiceLocator.finishObjectHeader(parcel, beginObjectHeader);
    }
}
