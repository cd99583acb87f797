package app.launcher;

import java.util.Iterator;

/**
 * An Iterable handed on unchanged (not copied, so an empty or later-filled source shows through);
 * kind is the variant its maker passes (DatabaseMigration variant 5: 0).
 */
public final class IterableWrapper implements Iterable {
    public final int kind;
    public final Iterable items;

    public IterableWrapper(int kind, Iterable items) {
        this.kind = kind;
        this.items = items;
    }

    @Override
    public final Iterator iterator() {
        return items.iterator();
    }
}
