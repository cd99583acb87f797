/*
 * Holds one DataSource given at construction, with no behaviour.
 */
package app.launcher;

public final class ItemFactory2 {

    public final DataSource component;

    public ItemFactory2(DataSource component) {
        this.component = component;
    }
}
