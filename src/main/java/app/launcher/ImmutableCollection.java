/*
 * Provides a read-only collection base in which every mutating method throws
 * UnsupportedOperationException. Subclasses supply size and iteration, plus either a backing array
 * bounded by start and end offsets or a copyInto routine. toArray uses whichever is available to
 * fill the caller's array or allocate a new one.
 */
package app.launcher;

import java.io.Serializable;
import java.util.AbstractCollection;
import java.util.Arrays;
import java.util.Collection;
import java.util.Spliterator;

public abstract class ImmutableCollection extends AbstractCollection implements Serializable {
    public static final Object[] EMPTY_ELEMENTS = new Object[0];

    @Override
    public final boolean add(Object obj) {
        throw new UnsupportedOperationException();
    }

    @Override
    public final boolean addAll(Collection collection) {
        throw new UnsupportedOperationException();
    }

    @Override
    public final void clear() {
        throw new UnsupportedOperationException();
    }

    public abstract Object[] backingArray();

    public abstract int copyInto(Object[] objArr);

    public abstract int endOffset();

    public abstract boolean isPartial();

    @Override
    public final boolean remove(Object obj) {
        throw new UnsupportedOperationException();
    }

    @Override
    public final boolean removeAll(Collection collection) {
        throw new UnsupportedOperationException();
    }

    @Override
    public final boolean retainAll(Collection collection) {
        throw new UnsupportedOperationException();
    }

    public abstract int startOffset();

    @Override
    public final Spliterator spliterator() {
        // Reports immutable, non-null and ordered characteristics, with the size taken from the
        // collection itself.
        return java.util.Spliterators.spliterator(this, Spliterator.IMMUTABLE | Spliterator.NONNULL | Spliterator.ORDERED);
    }

    @Override
    public final Object[] toArray() {
        // For an empty collection neither resize branch runs, so the shared empty array itself is
        // returned.
        return toArray(EMPTY_ELEMENTS);
    }

    @Override
    public final Object[] toArray(Object[] array) {
        // Throws NullPointerException on a null array before any other work.
        array.getClass();
        int size = size();
        int length = array.length;
        if (length < size) {
            // Copy straight from the backing array when one is available
            Object[] backingArray = backingArray();
            if (backingArray != null) {
                // Copies the half-open range from startOffset to endOffset into a new array of the
                // caller's runtime type, so offsets 2 and 5 give three elements.
                return Arrays.copyOfRange(backingArray, startOffset(), endOffset(), array.getClass());
            }
            // Shrinking to zero and then growing to size yields a fresh, null-filled array of the
            // same component type, for example length 2 and size 5.
            if (length != 0) {
                array = Arrays.copyOf(array, 0);
            }
            array = Arrays.copyOf(array, size);
        } else if (length > size) {
            // Marks the end of the copied elements when the caller's array is longer than needed.
            array[size] = null;
        }
        copyInto(array);
        return array;
    }
}
