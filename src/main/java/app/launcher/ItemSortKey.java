package app.launcher;

/**
 * The two-part key ItemOrder sorts by before it falls back to the item order: first, then second
 * (FirstKeySelector / SecondKeySelector read them). Either part may be null (compareValues puts
 * null first).
 */
public final class ItemSortKey {
    public final Comparable first;
    public final Comparable second;

    public ItemSortKey(Comparable first, Comparable second) {
        this.first = first;
        this.second = second;
    }
}
