/*
 * Wraps an iterator in one of three read-only behaviours fixed by the constructor: skipping the
 * first count items of a LimitedCollection, yielding at most that many, or pairing each element of
 * any iterator with a running index. hasNext, next and remove each switch on mode, and remaining
 * is the one mutable counter, meaning items left to skip, items left to yield, or the next index.
 */
package app.launcher;

import java.util.Iterator;
import java.util.NoSuchElementException;

/**
 * Read-only iterator with three modes: mode 0 skips the first {@code remaining} elements,
 * mode 1 pairs each element with its index, mode 2 yields at most {@code remaining} elements.
 */
public final class ConfigurableIterator implements Iterator, LongProgressionBase {
    /**
     * The index constructor never sets this, so mode 1 starts counting from 0.
     */
    public int remaining;
    public final Iterator iterator;
    public final int mode;

    public ConfigurableIterator(LimitedCollection sequence) {
        this.mode = 0;
        this.iterator = sequence.items.iterator();
        this.remaining = sequence.count;
    }

    public ConfigurableIterator(LimitedCollection sequence, byte dummy) {
        this.mode = 2;
        this.remaining = sequence.count;
        this.iterator = sequence.items.iterator();
    }

    public ConfigurableIterator(Iterator iterator) {
        this.mode = 1;
        this.iterator = iterator;
    }

    @Override
    public boolean hasNext() {
        switch (mode) {
            case 0:
                // Skipping is lazy: the first hasNext or next discards up to remaining items, so
                // count 2 over [a, b, c] leaves only c, and a shorter source simply ends empty.
                while (remaining > 0 && iterator.hasNext()) {
                    iterator.next();
                    remaining--;
                }
                return iterator.hasNext();
            case 1:
                return iterator.hasNext();
            default:
                if (remaining <= 0) return false;
                return iterator.hasNext();
        }
    }

    @Override
    public Object next() {
        switch (mode) {
            case 0:
                while (remaining > 0 && iterator.hasNext()) {
                    iterator.next();
                    remaining--;
                }
                return iterator.next();
            case 1:
                // The value before the increment becomes the index, giving 0, 1, 2 and so on; past
                // Integer.MAX_VALUE the counter wraps negative and is passed to
                // ListUtils.throwOverflow instead.
                int index = remaining;
                remaining = index + 1;
                if (index < 0) {
                    ListUtils.throwOverflow();
                    throw null;
                }
                Object next = iterator.next();
                return new FlowValueWrapper(index, next);
            default:
                if (remaining == 0) {
                    throw new NoSuchElementException();
                }
                // Decrementing before delegating caps output: with count 2, the third next call
                // reaches remaining == 0 and throws.
                remaining--;
                return iterator.next();
        }
    }

    @Override
    public void remove() {
        switch (mode) {
            case 0:
                throw new UnsupportedOperationException("Operation is not supported for read-only collection");
            case 1:
                throw new UnsupportedOperationException("Operation is not supported for read-only collection");
            default:
                throw new UnsupportedOperationException("Operation is not supported for read-only collection");
        }
    }
}
