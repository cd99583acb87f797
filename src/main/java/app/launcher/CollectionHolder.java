/*
 * Holds a caller-supplied Collection as the final field items, and exposes one shared static
 * companion instance.
 */
package app.launcher;

import java.util.Collection;

public final class CollectionHolder {
    public static final CollectionHolderCompanion Companion = new CollectionHolderCompanion();
    public final Collection items;

    public CollectionHolder(Collection collection) {
        this.items = collection;
    }
}
