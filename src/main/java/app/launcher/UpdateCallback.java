package app.launcher;

/**
 * The write side of one item-repository transaction, handed to the update tasks
 * (execute(UpdateCallback), (UpdateCallback) -> Unit): it stores database rows and keeps the
 * in-memory items in step. Three operations: save (insert or replace one row of whichever entity
 * it is: App, Shortcut, Widget, Badge, or the partial Shortcut columns of IconRequestParams),
 * delete (the item with this id: InstanceIdentifier(id, 0) an App row, (id, 2) a Shortcut row),
 * insert (store a new row and return the item made from it). The decompiled callers name them
 * per file, and the same name stands for rows of different entities in different files
 * (onShortcutUpdated gets an App row in AppInfoUpdateTask and a Shortcut row in
 * DialogActionContinuation2), so every name below hands on to the one operation; the row's own
 * class says which table it goes to. Errors surface as android.database.SQLException.
 */
public interface UpdateCallback {

    void save(Object row);

    void delete(InstanceIdentifier id);

    Object insert(Object row);

    /**
     * The repository's in-memory item for an item or row (the cache the transaction updates; the
     * callers read it as cache.get / cache.lookup / resolver.resolveExisting).
     */
    Object cachedItem(Object item);

    /** The in-memory item of a fixed suggestion type id (resolver.resolve). */
    Object resolveType(int typeId);

    /** Reports an in-memory item whose label or icon changed, so its views are redrawn. */
    void itemChanged(Object item);

    default void onResolved(Object item) {
        itemChanged(item);
    }

    default void onChanged(Object row) {
        save(row);
    }

    default void onEntryUpdated(Object row) {
        save(row);
    }

    default void onItemUpdated(Object row) {
        save(row);
    }

    default void onShortcutUpdated(Object row) {
        save(row);
    }

    default void onPackageUpdated(Object row) {
        save(row);
    }

    default void putEntry(Object row) {
        save(row);
    }

    default void updateRecord(Object row) {
        save(row);
    }

    default void update(Object row) {
        save(row);
    }

    default void apply(Object row) {
        save(row);
    }

    default void submit(Object row) {
        save(row);
    }

    /** A row is saved; an id (ShortcutDialogAction's item key) deletes that item. */
    default void onUpdate(Object rowOrId) {
        if (rowOrId instanceof InstanceIdentifier) {
            delete((InstanceIdentifier) rowOrId);
        } else {
            save(rowOrId);
        }
    }

    default void onItemRemoved(InstanceIdentifier id) {
        delete(id);
    }

    default void removeEntry(InstanceIdentifier id) {
        delete(id);
    }

    default void accept(InstanceIdentifier id) {
        delete(id);
    }

    default Object onCreate(Object row) {
        return insert(row);
    }

    default Object onResult(Object row) {
        return insert(row);
    }

    default Object map(Object row) {
        return insert(row);
    }
}
