package app.launcher;

/**
 * Holds one ItemData reference that cannot be reassigned.
 */
public final class ItemHolder2 {
    public final ItemData item;

    public ItemHolder2(ItemData item) {
        this.item = item;
    }
}
