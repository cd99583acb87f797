/*
 * A sequence whose iterator depends on kind: 0 hands this instance to SortingIterator, and any
 * other value copies the source sequence into a list, sorts it with the comparator and iterates
 * the sorted copy.
 */
package app.launcher;

import java.util.ArrayList;
import java.util.Comparator;
import java.util.Iterator;
import kotlin.collections.CollectionsKt;

public final class SortingIterable implements kotlin.sequences.Sequence {
    public final int kind;
    public final Object source;
    public final Object comparator;

    public SortingIterable(Object obj, int i, Object obj2) {
        this.kind = i;
        this.source = obj;
        this.comparator = obj2;
    }

    @Override
    public final Iterator iterator() {
        switch (this.kind) {
            case 0:
                return new SortingIterator(this);
            default:
                // Copying and sorting happen on each iterator() call, so every iteration runs
                // through the source sequence again and sees its current contents.
                ArrayList arrayList = (ArrayList) kotlin.sequences.SequencesKt.toMutableList((kotlin.sequences.Sequence) this.source);
                Comparator comparator = (Comparator) this.comparator;
                CollectionsKt.sortWith(arrayList, comparator);
                return arrayList.iterator();
        }
    }
}
