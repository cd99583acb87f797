package app.launcher;

/** An item SortComparator3 kind 4 orders by descending index; nothing in the tree builds one. */
public final class IndexedItem {
    public final int index;

    public IndexedItem(int index) {
        this.index = index;
    }
}
