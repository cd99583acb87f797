/*
 * Holds two rectangles as an immutable pair whose equality and hash depend on both fields.
 */
package app.launcher;

import android.graphics.Rect;
import androidx.core.util.ObjectsCompat;

public final class RectPair {
    public final Object first;
    public final Object second;

    public RectPair(Rect first, Rect second) {
        this.first = first;
        this.second = second;
    }

    @Override
    public final boolean equals(Object other) {
        if (!(other instanceof RectPair)) {
            return false;
        }
        RectPair other2 = (RectPair) other;
        // ObjectsCompat lets a null field equal only a null field, with no NullPointerException.
        return ObjectsCompat.equals(other2.first, this.first) && ObjectsCompat.equals(other2.second, this.second);
    }

    @Override
    public final int hashCode() {
        Object obj = this.first;
        int firstHash = obj == null ? 0 : obj.hashCode();
        Object obj2 = this.second;
        // A null field hashes as 0. The XOR is symmetric, so swapping first and second gives the
        // same hash, but equals still tells the two apart.
        return firstHash ^ (obj2 != null ? obj2.hashCode() : 0);
    }

    @Override
    public final String toString() {
        return "Pair{" + this.first + " " + this.second + "}";
    }
}
