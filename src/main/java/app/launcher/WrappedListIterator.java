/*
 * Adapts a ListIterator over an AbstractSubList's delegate list, running validate() before each
 * delegated call through getListIterator. The index constructor starts the delegate at that
 * position, and add also updates the sublist's root mod count.
 */
package app.launcher;

import java.util.List;
import java.util.ListIterator;

public final class WrappedListIterator extends ListWrapperBase implements ListIterator {
    public final AbstractSubList collection;

    public WrappedListIterator(AbstractSubList collection) {
        super(collection);
        this.collection = collection;
    }

    public WrappedListIterator(AbstractSubList collection, int index) {
        super(collection, ((List) collection.delegate).listIterator(index));
        this.collection = collection;
    }

    @Override // java.util.ListIterator
    public final void add(Object obj) {
        AbstractSubList abstractSubList = this.collection;
        boolean isEmpty = abstractSubList.isEmpty();
        getListIterator().add(obj);
        // Bumping the root's modCount records a structural change; set leaves it alone because it
        // only replaces an element.
        abstractSubList.root.modCount++;
        // updateAncestor runs only when the sublist was empty before this add, using the emptiness
        // read before the insert.
        if (isEmpty) {
            abstractSubList.updateAncestor();
        }
    }

    @Override // java.util.ListIterator
    public final boolean hasPrevious() {
        return getListIterator().hasPrevious();
    }

    /**
     * The cast requires the base class's iterator to be a ListIterator, or it throws
     * ClassCastException.
     */
    public final ListIterator getListIterator() {
        validate();
        return (ListIterator) delegateIterator;
    }

    @Override // java.util.ListIterator
    public final int nextIndex() {
        return getListIterator().nextIndex();
    }

    @Override // java.util.ListIterator
    public final Object previous() {
        return getListIterator().previous();
    }

    @Override // java.util.ListIterator
    public final int previousIndex() {
        return getListIterator().previousIndex();
    }

    @Override // java.util.ListIterator
    public final void set(Object obj) {
        getListIterator().set(obj);
    }
}
