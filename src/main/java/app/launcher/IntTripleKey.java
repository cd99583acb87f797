/*
 * Holds three ints as an ordered key and compares two keys field by field: major first, then
 * minor, then patch, so a later field only matters when all earlier ones tie.
 */
package app.launcher;

import kotlin.jvm.internal.Intrinsics;

public final class IntTripleKey implements ComparableValue {
    public final int major;
    public final int minor;
    public final int patch;

    public IntTripleKey(int major, int minor, int patch) {
        this.major = major;
        this.minor = minor;
        this.patch = patch;
    }

    // bit 2 of the mask replaces the minor value with the default -1
    public IntTripleKey(int major, int minor, int mask, int marker) {
        // Patch is always -1 here, whatever the other arguments are.
        this(major, (mask & 2) != 0 ? -1 : minor, -1);
    }

    @Override
    public final int compareTo(Object object) {
        ComparableValue value = (ComparableValue) object;
        // Any other ComparableValue type is rejected; a non-ComparableValue argument already fails
        // at the cast above.
        if (!(value instanceof IntTripleKey)) {
            throw new IllegalArgumentException("Failed requirement.".toString());
        }
        IntTripleKey other = (IntTripleKey) value;
        // Major values are compared after passing through ProtoUtil.changeType, while minor and
        // patch are compared raw.
        int result = Intrinsics.compare(ProtoUtil.changeType(major), ProtoUtil.changeType(other.major));
        if (result == 0) {
            result = Intrinsics.compare(minor, other.minor);
            if (result == 0) {
                // Example: (1,2,-1) against (1,2,0) ties on major and minor, so patch decides and
                // the result is negative.
                result = Intrinsics.compare(patch, other.patch);
            }
        }

        return result;
    }
}
