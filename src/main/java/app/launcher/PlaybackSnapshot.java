/*
 * Immutable value holding a payload, its type and descriptor, an extra object, a sequence number,
 * start and end times, flags and a count. equals requires the exact same class, compares the
 * primitive fields first and then the three reference fields with null-aware equality. hashCode
 * feeds the same nine values, in constructor order, into Arrays.hashCode, so equal snapshots hash
 * alike. Loading the class also runs a static block of radix conversions.
 */
package app.launcher;

import java.util.Arrays;
import kotlin.jvm.internal.Intrinsics;
import androidx.media3.common.util.Util;

public final class PlaybackSnapshot {
    public final int count;
    public final long endTime;
    public final Object extra;
    public final int flags;
    public final Object payload;
    public final int sequence;
    public final ItemDescriptor source;
    public final long startTime;
    public final int type;

    static {
        // Calls Util.intToStringMaxRadix for 0 through 6 at class load; none of the returned
        // strings is stored.
        Util.intToStringMaxRadix(0); Util.intToStringMaxRadix(1); Util.intToStringMaxRadix(2); Util.intToStringMaxRadix(3); Util.intToStringMaxRadix(4);
        Util.intToStringMaxRadix(5);
        Util.intToStringMaxRadix(6);
    }

    public PlaybackSnapshot(
        final Object payload,
        final int type,
        final ItemDescriptor source,
        final Object extra,
        final int sequence,
        final long startTime,
        final long endTime,
        final int flags,
        final int count
    ) {
        super();
        this.payload = payload;
        this.type = type;
        this.source = source;
        this.extra = extra;
        this.sequence = sequence;
        this.startTime = startTime;
        this.endTime = endTime;
        this.flags = flags;
        this.count = count;
    }
    @Override
    public boolean equals(final Object o) {
        if (this == o) {
            return true;
        } else if (o != null) {
            final Class class_ = o.getClass();
            // An exact class comparison rather than instanceof, so only another PlaybackSnapshot
            // can be equal.
            if (PlaybackSnapshot.class != class_) {
                return false;
            }
            final PlaybackSnapshot origin = (PlaybackSnapshot)o;
            // The cheap primitive comparisons short-circuit before the null-aware comparisons of
            // source, payload and extra.
            return this.type == origin.type
                && this.sequence == origin.sequence
                && this.startTime == origin.startTime
                && this.endTime == origin.endTime
                && this.flags == origin.flags
                && this.count == origin.count
                && Intrinsics.areEqual(this.source, origin.source)
                && Intrinsics.areEqual(this.payload, origin.payload)
                && Intrinsics.areEqual(this.extra, origin.extra);
        } else {
            return false;
        }
    }
    @Override
    public int hashCode() {
        // Boxes each int and long so every field hashes through its wrapper; order matters, e.g.
        // swapping the startTime and endTime values changes the hash.
        final Object[] values = new Object[9];
        values[0] = (Object)this.payload;
        values[1] = Integer.valueOf(this.type);
        values[2] = (Object)this.source;
        values[3] = this.extra;
        values[4] = Integer.valueOf(this.sequence);
        values[5] = Long.valueOf(this.startTime);
        values[6] = Long.valueOf(this.endTime);
        values[7] = Integer.valueOf(this.flags);
        values[8] = Integer.valueOf(this.count);
        return Arrays.hashCode(values);
    }
}
