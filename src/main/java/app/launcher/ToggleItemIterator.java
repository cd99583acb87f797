/*
 * Steps through a ToggleItemList by index from start, reading the list's size on each hasNext
 * call. next returns the item at index, then advances, and throws once the end is passed.
 */
package app.launcher;

import java.util.Iterator;
import java.util.NoSuchElementException;

/** Walks a ToggleItemList from the given index to its end. */
public final class ToggleItemIterator implements Iterator<ToggleItem> {
    public int index;
    public final ToggleItemList list;

    public ToggleItemIterator(int start, ToggleItemList list) {
        this.index = start;
        this.list = list;
    }

    @Override
    public boolean hasNext() {
        return index < list.size();
    }

    @Override
    public ToggleItem next() {
        if (!hasNext()) {
            throw new NoSuchElementException();
        }
        return list.get(index++);
    }
}
