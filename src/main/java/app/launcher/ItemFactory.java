/*
 * Creates DataItem instances for a given index, each tied to the single DataSource given at
 * construction.
 */
package app.launcher;

public final class ItemFactory {
    public final DataSource source;

    public ItemFactory(DataSource dataSource) {
        this.source = dataSource;
    }

    public final DataItem create(int i) {
        return new DataItem(i, this.source);
    }
}
