/*
 * Presents the entries of a BackingStore as a mutable set view. Size, contains and iteration read
 * backing.map, while remove goes through the store's metadata owner so that its totalSize drops by
 * the size of each removed value collection. removeAll and retainAll first try the base
 * implementation and fall back to per-element logic when it throws UnsupportedOperationException.
 */
package app.launcher;

import java.util.Collection;
import java.util.HashSet;
import java.util.Iterator;
import java.util.Map;
import java.util.Objects;

public final class EntrySetView extends EntrySetBase {

    public final BackingStore backing;

    public EntrySetView(final BackingStore backing) {
        super();
        this.backing = backing;
    }

    @Override
    public final void clear() {
        this.backing.clear();
    }

    @Override
    public final boolean contains(final Object o) {
        final Collection c = this.backing.map.entrySet();
        Objects.requireNonNull(c);
        // Entries of an incompatible type or with null parts count as absent.
        boolean found = false;
        try {
            found = c.contains(o);
        } catch (final ClassCastException | NullPointerException ignore) {}
        return found;
    }

    @Override
    public final boolean isEmpty() {
        return this.backing.isEmpty();
    }

    @Override
    public final Iterator iterator() {
        return new EntryIterator(this.backing);
    }

    @Override
    public final boolean remove(final Object o) {
        // Only entries present in the view are removed; returning false here leaves the owner map
        // and totalSize untouched.
        if (!this.contains(o)) {
            return false;
        }

        final Map.Entry<Object, Object> entry = (Map.Entry<Object, Object>) o;
        Objects.requireNonNull(entry);

        final Map.Entry<?, ?> e = (Map.Entry<?, ?>) entry;

        final MultiValueStore owner = this.backing.metadata;
        final Object key = e.getKey();
        final Map map = owner.backingMap;
        Objects.requireNonNull(map);
        Object removed = null;
        try {
            // Once contains has matched the whole entry, only its key is used to remove the value
            // collection from owner.backingMap.
            removed = map.remove(key);
        } catch (final ClassCastException | NullPointerException ignore) {}
        final Collection values = (Collection) removed;
        if (values != null) {
            final int size = values.size();
            // The collection is emptied and its size subtracted from totalSize; for example, a key
            // holding 3 values lowers totalSize by 3.
            values.clear();
            owner.totalSize -= size;
        }

        // Returns true once contains has matched, even if owner.backingMap held nothing for the
        // key.
        return true;
    }

    @Override
    public final boolean removeAll(final Collection c) {
        try {
            // A null collection throws NullPointerException here, and it is not caught.
            Objects.requireNonNull(c);
            return super.removeAll(c);
        } catch (final UnsupportedOperationException ignore) {}

        boolean modified = false;
        for (final Object t : c) {
            modified |= this.remove(t);
        }

        return modified;
    }

    @Override
    public final boolean retainAll(final Collection c) {
        try {
            Objects.requireNonNull(c);
            return super.retainAll(c);
        } catch (final UnsupportedOperationException ignore) {}

        // Keys of the given entries that are present in this view are gathered, and the store's
        // key set then keeps only those keys. Retention is by key, so other objects and absent
        // entries protect no key.
        final HashSet<Object> keys = new HashSet<>(BrowserLauncher.capacityFor(c.size()));
        for (final Object o : c) {
            if (this.contains(o) && (o instanceof Map.Entry<?, ?>)) {
                keys.add(((Map.Entry<?, ?>) o).getKey());
            }
        }

        return this.backing.keySet().retainAll(keys);
    }

    @Override
    public final int size() {
        return this.backing.map.size();
    }

}
