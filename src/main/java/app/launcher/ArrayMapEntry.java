/*
 * Live view of one slot in an ArrayBackedMap's parallel key and value arrays, picked by index.
 * Reads go straight to the owner's arrays, so the entry reflects any later change at that index.
 */
package app.launcher;

import java.util.Map;

public final class ArrayMapEntry implements Map.Entry, LongProgressionBase {
    public final int index;
    public final ArrayBackedMap owner;

    public ArrayMapEntry(ArrayBackedMap owner, int index) {
        this.owner = owner;
        this.index = index;
    }

    /**
     * Any Map.Entry with equal key and value counts as equal, whatever its class.
     */
    @Override
    public final boolean equals(Object other) {
        if (other instanceof Map.Entry) {
            Map.Entry otherEntry = (Map.Entry) other;
            return Equality.equal(otherEntry.getKey(), getKey())
                && Equality.equal(otherEntry.getValue(), getValue());
        }
        return false;
    }

    @Override
    public final Object getKey() {
        return owner.keys[index];
    }

    @Override
    public final Object getValue() {
        return owner.values[index];
    }

    /**
     * Follows the Map.Entry hash rule, key hash XOR value hash with null as 0, so equal entries
     * hash alike.
     */
    @Override
    public final int hashCode() {
        Object key = getKey();
        int keyHash = key != null ? key.hashCode() : 0;
        Object value = getValue();
        return keyHash ^ (value != null ? value.hashCode() : 0);
    }

    @Override
    public final Object setValue(Object obj) {
        ArrayBackedMap map = owner;
        map.checkMutable();

        // The values array is created lazily, sized to match keys, the first time any entry sets a
        // value.
        Object[] v = map.values;
        if (v == null) {
            Object[] keys = map.keys;
            int size = keys.length;
            if (size < 0) {
                throw new IllegalArgumentException("capacity must be non-negative.".toString());
            }
            Object[] array = new Object[size];
            map.values = array;
            v = array;
        }

        int i = index;
        Object oldValue = v[i];
        v[i] = obj;
        return oldValue;
    }

    @Override
    public final String toString() {
        return getKey() + "=" + getValue();
    }
}
