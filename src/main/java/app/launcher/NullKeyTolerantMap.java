/*
 * Wraps a Map so that lookups ignore a null key in the delegate: containsKey and get treat null as
 * absent, and size and isEmpty discount a stored null key. The entry and key sets are filtered
 * through NullKeyPredicate, and hashCode and containsValue are computed from that filtered entry
 * set. Writes, values and toString go straight to the delegate unchanged.
 */
package app.launcher;

import java.util.Collection;
import java.util.Iterator;
import java.util.List;
import java.util.Map;
import java.util.Set;

public final class NullKeyTolerantMap implements Map {
    public final Map delegate;

    public NullKeyTolerantMap(Map delegate) {
        this.delegate = delegate;
    }

    @Override // java.util.Map
    public final void clear() {
        delegate.clear();
    }

    @Override // java.util.Map
    public final boolean containsKey(Object key) {
        // A null key is reported absent even when the delegate holds one.
        return key != null && delegate.containsKey(key);
    }

    @Override // java.util.Map
    public final boolean containsValue(Object value) {
        return containsEntry(value);
    }

    /**
     * Walks the values of the filtered entrySet through an EntryValueIterator and returns true on
     * the first match.
     */
    public final boolean containsEntry(Object value) {
        Iterator iterator = entrySet().iterator();
        ValueIterator values = new EntryValueIterator(iterator);
        boolean found = true;
        // A null value needs an identity check instead of equals: the loop ends true on the first
        // null value and false once the values run out.
        if (value == null) {
            do {
                if (!values.hasNext()) {
                    return false;
                }
            } while (values.next() != null);
            return found;
        }
        while (values.hasNext()) {
            if (value.equals(values.next())) {
                return found;
            }
        }
        return false;
    }

    @Override // java.util.Map
    public final Set entrySet() {
        return CollectionUtils.filter(delegate.entrySet(), new NullKeyPredicate(0));
    }

    @Override
    public final boolean equals(Object other) {
        // Comparison goes through this wrapper rather than the delegate, so the other map is
        // checked against the adjusted view.
        return other != null && MapUtils.mapEquals(this, other);
    }

    @Override // java.util.Map
    public final Object get(Object key) {
        // A null key returns null without asking the delegate; a stored value that is not a List
        // makes this cast throw.
        return key == null ? null : (List) delegate.get(key);
    }

    @Override
    public final int hashCode() {
        return CollectionUtils.setHashCode(entrySet());
    }

    @Override // java.util.Map
    public final boolean isEmpty() {
        Map delegate = this.delegate;
        // For example, a delegate holding only {null→x} has size 1 but counts as empty here.
        return delegate.isEmpty() || delegate.size() == 1 && delegate.containsKey(null);
    }

    @Override // java.util.Map
    public final Set keySet() {
        return CollectionUtils.filter(delegate.keySet(), new NullKeyPredicate(1));
    }

    @Override // java.util.Map
    public final Object put(Object key, Object value) {
        // A null key passed here is stored, but containsKey and get will not see it afterwards.
        return delegate.put(key, value);
    }

    @Override // java.util.Map
    public final void putAll(Map from) {
        delegate.putAll(from);
    }

    @Override // java.util.Map
    public final Object remove(Object key) {
        return delegate.remove(key);
    }

    @Override // java.util.Map
    public final int size() {
        Map delegate = this.delegate;
        // For example, a delegate {null→a, "k"→b} has size 2, so this returns 1.
        return delegate.size() - (delegate.containsKey(null) ? 1 : 0);
    }

    @Override
    public final String toString() {
        return delegate.toString();
    }

    @Override // java.util.Map
    public final Collection values() {
        // The delegate's values are returned directly.
        return delegate.values();
    }
}
