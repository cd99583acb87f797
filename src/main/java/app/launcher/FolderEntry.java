package app.launcher;

import java.util.Collection;

/**
 * A pop-up folder the category sheet offers to put an item into (SwitchLambda 0): the folder item
 * and the items it holds (the row's summary lists the first three).
 */
public final class FolderEntry {
    public final AppInfo item;
    public final Collection children;

    public FolderEntry(AppInfo item, Collection children) {
        this.item = item;
        this.children = children;
    }
}
