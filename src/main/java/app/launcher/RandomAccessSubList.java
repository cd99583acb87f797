/*
 * Declares a sublist type that adds the RandomAccess marker to AbstractSubList and passes every
 * constructor argument straight to the parent.
 */
package app.launcher;

import java.util.List;
import java.util.RandomAccess;

public final class RandomAccessSubList extends AbstractSubList implements RandomAccess {
    public RandomAccessSubList(ListMetadata listMetadata, Object obj, List list, AbstractSubList abstractSubList) {
        super(listMetadata, obj, list, abstractSubList);
    }
}
