/*
 * Exposes the keys of an ArrayMapImpl as a mutable Set, forwarding each single-element operation
 * straight to the backing map. Bulk add, remove and retain first call ensureMutable on the backing
 * and then defer to SetBase's implementations. The shared EMPTY instance wraps ArrayMapImpl.EMPTY,
 * so it and any other set built on that same builder see the same contents.
 */
package app.launcher;

import java.io.Serializable;
import java.util.Collection;
import java.util.Iterator;

public final class ArrayMapSet extends SetBase implements Serializable {
    public static final ArrayMapSet EMPTY;
    public final ArrayMapImpl backing;

    static {
        ArrayMapImpl arrayMapBuilder = ArrayMapImpl.EMPTY;
        ArrayMapSet arrayMap = new ArrayMapSet(ArrayMapImpl.EMPTY);
        EMPTY = arrayMap;
    }

    public ArrayMapSet() {
        this(new ArrayMapImpl());
    }

    public ArrayMapSet(ArrayMapImpl arrayMapBuilder) {
        this.backing = arrayMapBuilder;
    }

    @Override
    public final boolean add(Object obj) {
        // insert reports a non-negative index on success; a negative result makes add return
        // false.
        return this.backing.insert(obj) >= 0;
    }

    @Override
    public final boolean addAll(Collection collection) {
        this.backing.ensureMutable();
        return super.addAll(collection);
    }

    @Override
    public final void clear() {
        this.backing.clear();
    }

    @Override
    public final boolean contains(Object obj) {
        return this.backing.containsKey(obj);
    }

    @Override
    public final boolean isEmpty() {
        return this.backing.isEmpty();
    }

    @Override
    public final Iterator iterator() {
        ArrayMapImpl builder = this.backing;
        // Throws NullPointerException here if backing is null, before the iterator is built.
        builder.getClass();
        return new ArrayMapIterator(builder, 1);
    }

    @Override
    public final int getSize() {
        return this.backing.count;
    }

    @Override
    public final boolean remove(Object obj) {
        ArrayMapImpl arrayMapBuilder = this.backing;
        arrayMapBuilder.ensureMutable();
        // A negative index means the element is absent; nothing is removed and false is returned.
        int indexOf = arrayMapBuilder.indexOf(obj);
        if (indexOf < 0) {
            indexOf = -1;
        } else {
            arrayMapBuilder.removeAt(indexOf);
        }
        return indexOf >= 0;
    }

    @Override
    public final boolean removeAll(Collection collection) {
        this.backing.ensureMutable();
        return super.removeAll(collection);
    }

    @Override
    public final boolean retainAll(Collection collection) {
        this.backing.ensureMutable();
        return super.retainAll(collection);
    }
}
