/*
 * Holds a list of rollout assignments as a value object whose equality, hash and text all come
 * from that list.
 */
package app.launcher;

import java.util.List;

public final class RolloutsState extends RolloutsBase {
    public final List rolloutAssignments;

    public RolloutsState(List rolloutAssignments) {
        this.rolloutAssignments = rolloutAssignments;
    }

    @Override
    public final boolean equals(Object obj) {
        if (obj == this) {
            return true;
        }
        if (obj instanceof RolloutsBase) {
            // Any RolloutsBase is cast to RolloutsState, so a different subclass throws
            // ClassCastException.
            return this.rolloutAssignments.equals(((RolloutsState) ((RolloutsBase) obj)).rolloutAssignments);
        }
        return false;
    }

    @Override
    public final int hashCode() {
        // Equal lists give equal hashes; the XOR with 1000003 only offsets the list's hash.
        return this.rolloutAssignments.hashCode() ^ 1000003;
    }

    @Override
    public final String toString() {
        return "RolloutsState{rolloutAssignments=" + this.rolloutAssignments + "}";
    }
}
