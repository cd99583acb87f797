/*
 * Inverts a Guava Ordering by swapping the arguments passed to the wrapped ordering, so reversing
 * it again gives back the wrapped one.
 */
package app.launcher;

import com.google.common.collect.Ordering;
import java.io.Serializable;

public final class ReverseOrdering extends Ordering implements Serializable {
    public final Ordering forward;

    public ReverseOrdering(Ordering direction) {
        // getClass() throws NullPointerException for a null ordering at construction.
        direction.getClass();
        this.forward = direction;
    }

    @Override
    public final int compare(Object obj, Object obj2) {
        return this.forward.compare(obj2, obj);
    }

    @Override
    public final Ordering reverse() {
        return this.forward;
    }

    @Override
    public final boolean equals(Object obj) {
        if (obj == this) {
            return true;
        }
        if (obj instanceof ReverseOrdering) {
            return this.forward.equals(((ReverseOrdering) obj).forward);
        }
        return false;
    }

    @Override
    public final int hashCode() {
        // Negating the wrapped hash keeps it equal for equal reversals and differs from the
        // forward hash unless that hash is 0 or Integer.MIN_VALUE.
        return -this.forward.hashCode();
    }

    public final String toString() {
        String strValueOf = String.valueOf(this.forward);
        return strValueOf.length() != 0 ? strValueOf.concat(".reverse()") : new String(".reverse()");
    }
}
