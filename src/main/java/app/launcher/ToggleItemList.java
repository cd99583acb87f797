package app.launcher;

import java.util.AbstractList;

/** ToggleItem's entries, in declaration order (the enum's Kotlin entries list). */
public final class ToggleItemList extends AbstractList<ToggleItem> {
    public final ToggleItem[] items;

    public ToggleItemList(ToggleItem[] items) {
        this.items = items;
    }

    @Override
    public ToggleItem get(int index) {
        return items[index];
    }

    @Override
    public int size() {
        return items.length;
    }
}
