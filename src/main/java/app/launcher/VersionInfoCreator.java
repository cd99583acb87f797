/*
 * Rebuilds a VersionInfo from a parcel in the SafeParcelable layout. The object header gives the
 * position where its fields end, and each field is read by its id until that position. The values
 * then go to VersionInfo's constructor.
 */
package app.launcher;

import android.os.Parcel;
import android.os.Parcelable;

import com.google.android.gms.common.internal.safeparcel.SafeParcelReader;

/**
 * VersionInfo's creator (the tree's VersionInfo is a copy of gms com.google.android.gms.common.Feature;
 * this reads the same fields as Feature's creator: 1 name, 2 revision, 3 version code).
 */
public final class VersionInfoCreator implements Parcelable.Creator<VersionInfo> {
    @Override
    public VersionInfo createFromParcel(Parcel parcel) {
        int end = SafeParcelReader.validateObjectHeader(parcel);
        String name = null;
        int revision = 0;
        // A parcel without one of these fields yields these defaults: null name, revision 0,
        // version code -1.
        long versionCode = -1;
        while (parcel.dataPosition() < end) {
            int header = SafeParcelReader.readHeader(parcel);
            switch (SafeParcelReader.getFieldId(header)) {
                case 1:
                    name = SafeParcelReader.createString(parcel, header);
                    break;
                case 2:
                    revision = SafeParcelReader.readInt(parcel, header);
                    break;
                case 3:
                    versionCode = SafeParcelReader.readLong(parcel, header);
                    break;
                default:
                    // Unknown ids are skipped by their encoded size, so extra fields still parse.
                    SafeParcelReader.skipUnknownField(parcel, header);
                    break;
            }
        }
        // The read must stop exactly at the object's end, or this check fails.
        SafeParcelReader.ensureAtEnd(parcel, end);
        // The argument order (revision, version code, name) differs from the field-id order.
        return new VersionInfo(revision, versionCode, name);
    }

    @Override
    public VersionInfo[] newArray(int size) {
        return new VersionInfo[size];
    }
}
