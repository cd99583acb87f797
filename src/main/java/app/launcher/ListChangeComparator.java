/*
 * Abstract base combining a comparator with item identity and content checks and a range callback;
 * onChanged drops the payload and forwards to onRangeChanged.
 */
package app.launcher;

import java.util.Comparator;

public abstract class ListChangeComparator implements Comparator, ItemRangeCallback {
    @Override
    public abstract int compare(Object o, Object o2);

    public abstract boolean isSameContent(Object o, Object o2);

    public abstract boolean isSameItem(Object o, Object o2);

    /**
     * Returning null means no partial-change payload is offered unless a subclass overrides this.
     */
    public Object getChangePayload(Object oldItem, Object newItem) {
        return null;
    }

    @Override // app.launcher.ItemRangeCallback
    public void onChanged(int position, int count, Object payload) {
        onRangeChanged(position, count);
    }

    public abstract void onRangeChanged(int position, int count);
}
