package app.launcher;

import java.util.ArrayList;

/**
 * The rows of a list screen in display order, as a loader builds them (ShortcutsLoader,
 * AppListBuilder) and a click handler reads them back by position.
 */
public final class ItemList {
    public final ArrayList items;

    public ItemList() {
        this.items = new ArrayList();
    }

    public ItemList(int capacity) {
        this.items = new ArrayList(capacity);
    }

    public final void add(Object item) {
        items.add(item);
    }

    public final Object get(int index) {
        return items.get(index);
    }
}
