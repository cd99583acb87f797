/*
 * Holds one piece of scheme initialization data: a UUID for the scheme, an optional scheme type
 * string, a normalized MIME type and a byte payload. Instances are written to Android parcels
 * field by field and read back in the same order. They compare by value and keep a lazily computed
 * hash.
 */
package app.launcher;

import android.os.Parcel;
import android.os.Parcelable;

import androidx.media3.common.C;
import androidx.media3.common.MimeTypes;
import java.util.Arrays;
import java.util.UUID;

public final class SchemeInitData implements Parcelable {
    public static final Creator<SchemeInitData> CREATOR = new IndexedCreator(14);
    public final byte[] data;
    public final String mimeType;
    /**
     * Zero means the hash has not been computed yet, and hashCode fills it in on its first call.
     */
    public int cachedHashCode;
    public final UUID uuid;
    public final String schemeType;

    /**
     * Fields are read in exactly the order writeToParcel writes them: UUID high bits, UUID low
     * bits, scheme type, MIME type and then the payload. Changing either side alone corrupts the
     * data.
     */
    public SchemeInitData(Parcel parcel) {
        this.uuid = new UUID(parcel.readLong(), parcel.readLong());
        this.schemeType = parcel.readString();
        String type = parcel.readString();
        int i = AndroidVersion.SDK_INT;
        this.mimeType = type;
        this.data = parcel.createByteArray();
    }

    public SchemeInitData(UUID uuid, String schemeType, String mimeType, byte[] data) {
        // Calling getClass() on uuid and mimeType throws NullPointerException early if either is
        // null. The scheme type and the payload are not checked.
        uuid.getClass();
        this.uuid = uuid;
        this.schemeType = schemeType;
        mimeType.getClass();
        this.mimeType = MimeTypes.normalizeMimeType(mimeType);
        this.data = data;
    }

    /**
     * A nil UUID on this instance matches any UUID passed in.
     */
    public final boolean matchesUuid(UUID otherUuid) {
        UUID nilUuid = C.UUID_NIL;
        return nilUuid.equals(this.uuid) || otherUuid.equals(this.uuid);
    }

    @Override
    public final int describeContents() {
        return 0;
    }

    @Override
    public final boolean equals(Object obj) {
        if (!(obj instanceof SchemeInitData)) {
            return false;
        }
        if (obj == this) {
            return true;
        }
        SchemeInitData schemeInitData = (SchemeInitData) obj;
        return AndroidVersion.areEqual(this.schemeType, schemeInitData.schemeType) && AndroidVersion.areEqual(this.mimeType, schemeInitData.mimeType) && AndroidVersion.areEqual(this.uuid, schemeInitData.uuid) && Arrays.equals(this.data, schemeInitData.data);
    }

    @Override
    public final int hashCode() {
        int i;
        // A hash that really works out to zero is recomputed on every call, because zero marks the
        // cache as unset.
        if (this.cachedHashCode == 0) {
            int hashCode = this.uuid.hashCode() * 31;
            String str = this.schemeType;
            if (str == null) {
                i = 0;
            } else {
                i = str.hashCode();
            }
            this.cachedHashCode = Arrays.hashCode(this.data) + HashUtils.addHash(this.mimeType, (hashCode + i) * 31, 31);
        }
        return this.cachedHashCode;
    }

    @Override
    public final void writeToParcel(Parcel parcel, int i) {
        UUID id = this.uuid;
        parcel.writeLong(id.getMostSignificantBits());
        parcel.writeLong(id.getLeastSignificantBits());
        parcel.writeString(this.schemeType);
        parcel.writeString(this.mimeType);
        parcel.writeByteArray(this.data);
    }
}
