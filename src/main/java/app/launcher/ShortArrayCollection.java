/*
 * Presents a short array as a read-only Collection whose elements are UShortValue wrappers.
 * Lookups unwrap the wrapper and search the array linearly. Size, emptiness, hashing and text come
 * straight from the array, while iteration and toArray go through Kotlin's ArrayIterator and
 * CollectionToArray. Every mutating method throws UnsupportedOperationException.
 */
package app.launcher;

import java.util.Arrays;
import java.util.Collection;
import java.util.Iterator;
import kotlin.jvm.internal.ArrayIterator;
import kotlin.jvm.internal.CollectionToArray;

public final class ShortArrayCollection implements Collection, LongProgressionBase {
    /**
     * The constructor stores the caller's array reference, so later writes to that array show
     * through this collection.
     */
    public final short[] storage;

    public ShortArrayCollection(short[] storage) {
        this.storage = storage;
    }

    @Override
    public final boolean add(Object o) {
        throw new UnsupportedOperationException("Operation is not supported for read-only collection");
    }

    @Override
    public final boolean addAll(Collection collection) {
        throw new UnsupportedOperationException("Operation is not supported for read-only collection");
    }

    @Override
    public final void clear() {
        throw new UnsupportedOperationException("Operation is not supported for read-only collection");
    }

    /**
     * Anything that is not a UShortValue is reported absent. Otherwise i is the index of the first
     * match, or -1. For storage {1, 5, 9}, value 5 stops at i = 1 and returns true, while value 7
     * runs i to 3, sets it to -1 and returns false.
     */
    @Override
    public final boolean contains(Object o) {
        boolean isElement = o instanceof UShortValue;
        boolean found = false;
        if (!isElement) {
            return false;
        }
        short value = ((UShortValue) o).value;
        short[] storage = this.storage;
        int length = storage.length;
        int i = 0;
        while (true) {
            if (i < length) {
                if (value != storage[i]) {
                    i++;
                    continue;
                }
            } else {
                i = -1;
            }
            return i >= 0 ? true : found;
        }
    }

    @Override
    public final boolean containsAll(Collection collection) {
        Iterable iterable;
        Iterable elements = iterable = (Iterable) collection;
        boolean empty = ((Collection) iterable).isEmpty();
        boolean result = true;
        if (!empty) {
            Iterator iterator = elements.iterator();
            while (true) {
                if (!iterator.hasNext()) {
                    break;
                }
                Object element = iterator.next();
                if (element instanceof UShortValue) {
                    short value = ((UShortValue) element).value;
                    short[] storage = this.storage;
                    int length = storage.length;
                    int i = 0;
                    while (true) {
                        if (i >= length) {
                            i = -1;
                            break;
                        }
                        if (value == storage[i]) {
                            break;
                        }
                        i++;
                    }
                    if ((i >= 0 ? 1 : 0) != 0) {
                        continue;
                    }
                }
                result = false;
                break;
            }
        }
        return result;
    }

    @Override
    public final boolean equals(Object o) {
        boolean sameType = o instanceof ShortArrayCollection;
        boolean result = false;
        if (sameType) {
            short[] storage = ((ShortArrayCollection) o).storage;
            if (EqualityUtils.areEqual(this.storage, storage)) {
                result = true;
            }
        }
        return result;
    }

    @Override
    public final int hashCode() {
        // Hashes the array's contents, so two collections over equal element sequences get the
        // same hash.
        return Arrays.hashCode(this.storage);
    }

    @Override
    public final boolean isEmpty() {
        return this.storage.length == 0;
    }

    @Override
    public final Iterator iterator() {
        // Iteration is delegated to an ArrayIterator built over the backing array.
        return new ArrayIterator(7, this.storage);
    }

    @Override
    public final boolean remove(Object o) {
        throw new UnsupportedOperationException("Operation is not supported for read-only collection");
    }

    @Override
    public final boolean removeAll(Collection collection) {
        throw new UnsupportedOperationException("Operation is not supported for read-only collection");
    }

    @Override
    public final boolean retainAll(Collection collection) {
        throw new UnsupportedOperationException("Operation is not supported for read-only collection");
    }

    @Override
    public final int size() {
        return this.storage.length;
    }

    @Override
    public final Object[] toArray() {
        // Builds the array from size and iteration, so its elements are whatever the iterator
        // yields.
        return CollectionToArray.toArray(this);
    }

    @Override
    public final Object[] toArray(Object[] objArr) {
        return CollectionToArray.toArray(this, objArr);
    }

    public final String toString() {
        // The text labels the contents as a UShortArray and prints the raw short values.
        return "UShortArray(storage=" + Arrays.toString(this.storage) + ")";
    }
}
