/*
 * Wraps a tag map and delegates equality and hashing to it; EMPTY is a shared instance over an
 * empty map.
 */
package app.launcher;

import java.util.Map;
import kotlin.collections.MapsKt;

public final class Tags {
    public static final Tags EMPTY = new Tags(MapsKt.emptyMap());
    public final Map tags;

    public Tags(Map map) {
        this.tags = map;
    }

    @Override
    public final boolean equals(Object other) {
        if (this == other) {
            return true;
        }
        if ((other instanceof Tags) && ObjectUtils.equal(this.tags, ((Tags) other).tags)) {
            return true;
        }
        return false;
    }

    @Override
    public final int hashCode() {
        // Map.hashCode sums entry hashes, so maps with the same entries hash alike regardless of
        // implementation.
        return this.tags.hashCode();
    }

    @Override
    public final String toString() {
        return "Tags(tags=" + this.tags + ')';
    }
}
