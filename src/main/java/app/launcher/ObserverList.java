package app.launcher;

import java.util.ArrayList;

import kotlin.jvm.functions.Function1;

/**
 * A list of observers or queued waiters: SheetDialog's enter and exit queues of Dismissible
 * waiters, ItemManager's change listeners. push hands every queued element to a function (a
 * waiter is resumed once) and empties the list; remove drops one, as a cancelled waiter or an
 * unregistered listener is dropped.
 */
public final class ObserverList {
    private final ArrayList<Object> items = new ArrayList<>();

    public final void add(Object item) {
        items.add(item);
    }

    public final void addListener(Object listener) {
        add(listener);
    }

    public final boolean remove(Object item) {
        return items.remove(item);
    }

    public final void push(Function1 action) {
        ArrayList<Object> queued = new ArrayList<>(items);
        items.clear();
        for (Object item : queued) {
            action.invoke(item);
        }
    }
}
