/*
 * Holds a resource key and an item value together in two final fields.
 */
package app.launcher;

public final class ItemPair {
    public final ResourceKey first;

    public final ItemValue second;

    public ItemPair(final ResourceKey second, final ItemValue first) {
        this.first = second;
        this.second = first;
    }
}
