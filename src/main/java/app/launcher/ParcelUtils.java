package app.launcher;

import android.os.BadParcelableException;
import android.os.IInterface;
import android.os.Parcel;
import android.os.Parcelable;

/**
 * Shared helpers for writing and reading parcel values. A null value travels as an int marker or a
 * null binder.
 */
public abstract class ParcelUtils {
    public static final int NULL_MARKER = 0;

    static {
        ParcelUtils.class.getClassLoader();
    }

    /**
     * Reads an int presence marker and, unless it is {@link #NULL_MARKER}, creates the value
     * with the given creator.
     */
    public static <T extends Parcelable> T readParcelable(Parcel in,
            Parcelable.Creator<T> parcelableCreator) {
        // The marker comes before the value, so the creator reads only when the marker is nonzero.
        int marker = in.readInt();
        if (marker == NULL_MARKER) {
            return null;
        }
        return parcelableCreator.createFromParcel(in);
    }

    public static void enforceFullyConsumed(Parcel in) {
        // Any unread bytes throw, so a reader that stops early fails here. Zero remaining passes.
        int remaining = in.dataAvail();
        if (remaining > 0) {
            throw new BadParcelableException(
                "Parcel data not fully consumed, unread size: " + remaining);
        }
    }

    /**
     * Writes the binder of {@code val} to the parcel, or a null binder when {@code val} is null.
     *
     * @param in  the parcel
     * @param val the value written to the parcel
     */
    public static void writeStrongInterface(Parcel in, IInterface val) {
        // A null interface still writes a null binder, which keeps the slot in the parcel.
        if (val == null) {
            in.writeStrongBinder(null);
        } else {
            in.writeStrongBinder(val.asBinder());
        }
    }

}
