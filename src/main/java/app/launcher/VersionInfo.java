/*
 * Holds a name and version as a SafeParcel. The effective version is versionCode, or revision when
 * versionCode is -1. equals, hashCode, toString and the parcel output all use that effective
 * version.
 */
package app.launcher;

import android.os.Parcel;
import android.os.Parcelable;

import com.google.android.gms.common.internal.Objects;

import java.util.Arrays;
import com.google.android.gms.common.internal.safeparcel.SafeParcelWriter;
import com.google.android.gms.common.internal.safeparcel.AbstractSafeParcelable;

public final class VersionInfo extends AbstractSafeParcelable {
    public static final Parcelable.Creator<VersionInfo> CREATOR = new VersionInfoCreator();
    public final String name;
    public final int revision;
    public final long versionCode;

    public VersionInfo(int revision, long versionCode, String name) {
        this.name = name;
        this.revision = revision;
        this.versionCode = versionCode;
    }

    /**
     * revision is set to -1 here, so getVersion returns versionCode, which is -1 if that was
     * passed.
     */
    public VersionInfo(String name, long versionCode) {
        this.name = name;
        this.versionCode = versionCode;
        this.revision = -1;
    }

    public final long getVersion() {
        long v = versionCode;
        // For example, revision 7 with versionCode -1 gives 7, and revision 7 with versionCode 12
        // gives 12.
        return v == -1 ? (long) revision : v;
    }

    @Override
    public final boolean equals(Object obj) {
        if (!(obj instanceof VersionInfo)) return false;
        VersionInfo other = (VersionInfo) obj;
        String ownName = this.name;
        String otherName = other.name;
        // A null name equals only another null name.
        boolean namesEqual = (ownName != null && ownName.equals(otherName)) || (ownName == null && otherName == null);
        // The raw fields are not compared. (7, -1, "a") equals (-1, 7, "a") because both have
        // effective version 7.
        if (namesEqual && getVersion() == other.getVersion()) {
            return true;
        }
        return false;
    }

    @Override
    public final int hashCode() {
        // Hashes the same name and effective version that equals compares, so the two stay
        // consistent.
        return Arrays.hashCode(new Object[]{this.name, Long.valueOf(getVersion())});
    }

    @Override
    public final String toString() {
        Objects.ToStringHelper helper = Objects.toStringHelper(this);
        helper.add("name", this.name);
        helper.add("version", Long.valueOf(getVersion()));
        return helper.toString();
    }

    @Override
    public final void writeToParcel(Parcel dest, int flags) {
        int tempPos = SafeParcelWriter.beginObjectHeader(dest);
        SafeParcelWriter.writeString(dest, 1, this.name, false);
        // Field 2 holds the raw revision, while field 3 holds the effective version rather than
        // versionCode.
        SafeParcelWriter.writeInt(dest, 2, this.revision);
        long v = getVersion();
        SafeParcelWriter.writeLong(dest, 3, v);
        SafeParcelWriter.finishObjectHeader(dest, tempPos);
    }
}
