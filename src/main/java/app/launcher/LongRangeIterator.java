/*
 * Iterates the longs from first to last by step, counting up for a positive step and down for any
 * other step, and returns each value as a boxed Long.
 */
package app.launcher;

import java.util.Iterator;
import java.util.NoSuchElementException;

public final class LongRangeIterator implements Iterator, LongProgressionBase {
    public final long last;
    public boolean hasNextValue;
    public long nextValue;
    public final long step;

    public LongRangeIterator(long first, long last, long step) {
        this.step = step;
        this.last = last;
        boolean z = true;
        // An empty range, such as first 5, last 1, step 1, starts with hasNextValue false and
        // nextValue set to last.
        if (step <= 0 ? first < last : first > last)
            z = false;
        this.hasNextValue = z;
        this.nextValue = z ? first : last;
    }

    @Override
    public final boolean hasNext() {
        return this.hasNextValue;
    }

    @Override
    public final Object next() {
        long j = this.nextValue;
        // Only an exact hit on last clears hasNextValue, so last is expected to lie on the step
        // grid: 1 to 7 step 3 yields 1, 4, 7.
        if (j == this.last) {
            if (!this.hasNextValue)
                throw new NoSuchElementException();
            this.hasNextValue = false;
        } else {
            this.nextValue = this.step + j;
        }
        return Long.valueOf(j);
    }

    @Override
    public final void remove() {
        throw new UnsupportedOperationException("Operation is not supported for read-only collection");
    }
}
