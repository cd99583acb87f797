/*
 * List item base subclass that adds a mutable long item identifier.
 */
package app.launcher;

public class ListItemHolder extends ListItemBase {
    public long itemId;

    public ListItemHolder(int viewType) {
        super(viewType);
    }
}
