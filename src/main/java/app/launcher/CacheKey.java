/*
 * Immutable key holding items, a kind, a weight, a tag and a key string. Its hash mixes only kind,
 * key and tag, so items and weight never change it.
 */
package app.launcher;

import java.util.ArrayList;
import java.util.List;

public final class CacheKey {
    public final List items;
    public final char kind;
    public final double weight;
    public final String tag;
    public final String key;

    public CacheKey(ArrayList items, char kind, double weight, String tag, String key) {
        this.items = items;
        this.kind = kind;
        this.weight = weight;
        this.tag = tag;
        this.key = key;
    }

    public static int computeHash(char kind, String key, String tag) {
        int hash = HashUtils.combine(key, kind * 31, 31);
        // A null tag throws here, because its hashCode is called directly.
        return tag.hashCode() + hash;
    }

    @Override
    public final int hashCode() {
        return computeHash(this.kind, this.key, this.tag);
    }
}
