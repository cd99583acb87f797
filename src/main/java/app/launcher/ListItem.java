package app.launcher;

/**
 * A row of the options sheet (DialogBuilder.items). Each row keeps the position it was added at;
 * getType() tells the sheet renderer which kind of view shows it.
 */
public abstract class ListItem {

    public final int order;

    public ListItem(int order) {
        this.order = order;
    }

    public abstract int getType();
}
