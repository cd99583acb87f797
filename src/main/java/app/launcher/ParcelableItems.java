/*
 * Carries a list and two flags across a Parcel in the safe-parcel layout. writeToParcel writes
 * each value under a numbered field id inside an object header. CREATOR reads fields back by id
 * until it reaches the header's end. Both sides must keep the same ids, because the reader matches
 * fields by id, not by position.
 */
package app.launcher;

import android.os.Parcel;
import android.os.Parcelable;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;
import com.google.android.gms.common.internal.safeparcel.SafeParcelReader;
import com.google.android.gms.common.internal.safeparcel.SafeParcelWriter;
import com.google.android.gms.common.internal.safeparcel.AbstractSafeParcelable;

public final class ParcelableItems extends AbstractSafeParcelable {
    // Reads the fields writeToParcel writes: 1 the list, 2 enabled, 3 visible.
    public static final Parcelable.Creator<ParcelableItems> CREATOR = new Parcelable.Creator<ParcelableItems>() {
        @Override
        public ParcelableItems createFromParcel(Parcel parcel) {
            // Returns the end position of this object; the loop reads field headers until
            // dataPosition reaches it.
            int end = SafeParcelReader.validateObjectHeader(parcel);
            ArrayList items = new ArrayList();
            // When a field is absent from the parcel, its flag stays false and the list stays
            // empty.
            boolean enabled = false;
            boolean visible = false;
            while (parcel.dataPosition() < end) {
                int header = SafeParcelReader.readHeader(parcel);
                switch (SafeParcelReader.getFieldId(header)) {
                    case 1:
                        // Elements are appended to items and loaded with this class's class
                        // loader.
                        SafeParcelReader.readList(parcel, header, items, ParcelableItems.class.getClassLoader());
                        break;
                    case 2:
                        enabled = SafeParcelReader.readBoolean(parcel, header);
                        break;
                    case 3:
                        visible = SafeParcelReader.readBoolean(parcel, header);
                        break;
                    default:
                        // Unknown ids are skipped rather than rejected, so a parcel with extra
                        // fields still reads.
                        SafeParcelReader.skipUnknownField(parcel, header);
                        break;
                }
            }
            // Throws if reading did not stop exactly at end.
            SafeParcelReader.ensureAtEnd(parcel, end);
            return new ParcelableItems(items, enabled, visible);
        }

        @Override
        public ParcelableItems[] newArray(int size) {
            return new ParcelableItems[size];
        }
    };
    public final boolean enabled;
    public final List items;
    public final boolean visible;

    public ParcelableItems(ArrayList arrayList, boolean z, boolean z2) {
        this.items = arrayList;
        this.enabled = z;
        this.visible = z2;
    }

    @Override
    public final void writeToParcel(Parcel parcel, int i) {
        int beginObjectHeader = SafeParcelWriter.beginObjectHeader(parcel);
        // The list goes out wrapped in an unmodifiable view, and ids 1 to 3 must match the
        // reader's cases.
        SafeParcelWriter.writeList(parcel, 1, Collections.unmodifiableList(this.items), false);
        SafeParcelWriter.writeBoolean(parcel, 2, this.enabled);
        SafeParcelWriter.writeBoolean(parcel, 3, this.visible);
        // Writes the object's size at the position beginObjectHeader returned, which is how the
        // reader learns end.
        SafeParcelWriter.finishObjectHeader(parcel, beginObjectHeader);
    }
}
