package app.launcher;

/**
 * An item that is a pop-up folder (SwitchLambda 0: a locked folder offers no folder rows;
 * FolderAddAction puts an item into one). GUESS: the pop-up folders' store is not in the tree, so
 * no concrete folder exists yet.
 */
public abstract class FolderItem extends AppInfo {
    protected FolderItem(AppDetailsTarget itemContext, InstanceIdentifier key, String title, ItemTitle displayTitle,
            ItemFlags flags, Integer rank, ItemComponents components) {
        super(itemContext, key, title, displayTitle, flags, rank, components);
    }

    /** Whether the folder is locked: it takes no items from the category sheet. */
    public abstract boolean isLocked();

    /** Puts item into the folder. */
    public abstract void addItem(AppInfo item);
}
