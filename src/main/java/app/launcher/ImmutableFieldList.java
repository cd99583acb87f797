/*
 * Read-only random-access list backed directly by a PathResolver array, with an int array stored
 * alongside it. Size and element access come straight from the array. contains, indexOf and
 * lastIndexOf answer false or -1 for anything that is not a PathResolver, and hand every other
 * object to the inherited search.
 */
package app.launcher;

import java.util.RandomAccess;

public final class ImmutableFieldList extends AbstractImmutableList implements RandomAccess {
    public final PathResolver[] items;

    public final int[] indices;

    public ImmutableFieldList(PathResolver[] recyclerViewArr, int[] identity_extras) {
        this.items = recyclerViewArr;
        this.indices = identity_extras;
    }

    @Override
    public final boolean contains(Object obj) {
        if (!(obj instanceof PathResolver)) {
            return false;
        }
        return super.contains((PathResolver) obj);
    }

    @Override
    public final Object get(int i) {
        // An index outside 0 to items.length - 1 throws ArrayIndexOutOfBoundsException.
        return items[i];
    }

    @Override
    public final int indexOf(Object obj) {
        if (!(obj instanceof PathResolver)) {
            return -1;
        }
        return super.indexOf((PathResolver) obj);
    }

    @Override
    public final int lastIndexOf(Object obj) {
        if (!(obj instanceof PathResolver)) {
            return -1;
        }
        return super.lastIndexOf((PathResolver) obj);
    }

    @Override
    public final int size() {
        return items.length;
    }
}
