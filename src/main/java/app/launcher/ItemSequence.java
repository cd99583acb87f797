/*
 * Wraps a list of elements as a rank-one value whose only valid index is 0. Index-based queries
 * treat any non-negative index as inside the sequence. A second constructor builds a fixed list of
 * seven items from a ByteSource's loaders. noneMatch scans the items against a filter and their
 * own ranges.
 */
package app.launcher;

import androidx.media3.common.util.Assertions;
import java.util.ArrayList;
import java.util.Collections;
import java.util.Iterator;
import java.util.List;
import kotlin.collections.CollectionsKt;

public final class ItemSequence implements AnimatableValue, DecodeResult {
    /**
     * The constructor stores the given list reference, and getElements returns that same
     * reference.
     */
    public final List elements;

    public ItemSequence(List elements) {
        this.elements = elements;
    }

    @Override
    public List getElements() {
        return this.elements;
    }

    public ItemSequence(ByteSource m) {
        // The third loader backs five of the seven entries: two BaseItems, the binding and the
        // listener.
        this(ListUtils.listOf(new Item[]{new BaseItem((Loader) m.baseLoader, 0), new BaseItem((ValueSource) m.valueSource, 1), new BaseItem((Loader) m.secondLoader, 4), new BaseItem((Loader) m.thirdLoader, 2), new BaseItem((Loader) m.thirdLoader, 3), new LoaderBinding((Loader) m.thirdLoader), new LoaderListener((Loader) m.thirdLoader)}));
    }

    @Override
    public boolean isSingleton() {
        // True only when there is exactly one element and that element is a leaf.
        return this.elements.size() == 1 && ((Node) this.elements.get(0)).isLeaf();
    }

    @Override
    public PathValue simplify() {
        // The choice depends only on the first element, so an empty list throws
        // IndexOutOfBoundsException here.
        return ((Node) this.elements.get(0)).isLeaf() ? new CompositeNode(1, this.elements) : new ListNode(this.elements);
    }

    // Collects the items that accept the filter and match their range; true when there are none
    public boolean noneMatch(Filter predicate) {
        List elements = this.elements;
        ArrayList elements2 = new ArrayList();
        Iterator iterator = elements.iterator();
        while (iterator.hasNext()) {
            Object next = iterator.next();
            Item item = (Item) next;
            // An item is kept only if it accepts the filter and its range matches its own bounds
            // offset.
            if (item.accepts(predicate) && item.matchesRange(item.bounds.offset())) {
                elements2.add(next);
            }
        }
        if (!elements2.isEmpty()) {
            TypedFactory factory = TypedFactory.getInstance();
            int level = Severity.level;
            CollectionsKt.joinToString(elements2, ", ", "", "", -1, "...", EmptyLaunchIntentException.check);
            factory.getClass();
        }
        // An empty element list also yields true.
        return elements2.isEmpty();
    }

    @Override
    public int rank() {
        return 1;
    }

    @Override
    public long valueAt(int i) {
        // Any index other than 0 throws IllegalArgumentException.
        Assertions.checkArgument(i == 0);
        return 0L;
    }

    @Override
    public List listAt(long indexStart) {
        // A negative index gives an empty list, and any other index gives the whole list, so
        // listAt(-1) is empty while listAt(7) returns every element.
        return indexStart < 0 ? Collections.emptyList() : this.elements;
    }

    @Override
    public int compareRange(long indexStart) {
        // Gives -1 for a non-negative index and 0 for a negative one.
        return indexStart >= 0 ? -1 : 0;
    }
}
