/*
 * Yields every Integer from the first iterator as its decimal text and then every String from the
 * second, each wrapped in a TextValue, so a mixed sequence can be consumed as text alone.
 */
package app.launcher;

import java.util.Iterator;
import java.util.NoSuchElementException;

public final class ChainedStringIterator implements Iterator {
    public final Iterator first;
    public final Iterator second;

    public ChainedStringIterator(Iterator first, Iterator second) {
        this.first = first;
        this.second = second;
    }

    @Override // java.util.Iterator
    public final boolean hasNext() {
        if (this.first.hasNext()) {
            return true;
        }
        return this.second.hasNext();
    }

    @Override // java.util.Iterator
    public final Object next() {
        // Once first is exhausted, later calls fall through to second; when both are empty, next
        // throws NoSuchElementException.
        Iterator iterator = this.first;
        if (iterator.hasNext()) {
            return new TextValue(((Integer) iterator.next()).toString());
        }
        Iterator iterator2 = this.second;
        if (iterator2.hasNext()) {
            return new TextValue((String) iterator2.next());
        }
        throw new NoSuchElementException();
    }
}
