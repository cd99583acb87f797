/*
 * Adapts AbstractList to a count-and-removeAt contract: size() returns getCount() and remove(int)
 * delegates to removeAt, both final, so subclasses supply only those two.
 */
package app.launcher;

import java.util.AbstractList;
import java.util.List;
import kotlin.jvm.internal.markers.KMappedMarker;

public abstract class AbstractCountedList extends AbstractList implements List, KMappedMarker {

    public abstract int getCount();

    @Override
    public final Object remove(int index) {
        return removeAt(index);
    }

    @Override
    public final int size() {
        return getCount();
    }

    public abstract Object removeAt(int index);
}
