package app.launcher;

/**
 * A pop-up entry of the dialog stack: an item's pop-up that an options sheet was opened from.
 * ItemActionHandler (WIDGET_MOVE_AND_RESIZE / WIDGET_RESIZE of a private-space widget) marks it
 * dismissed instead of opening the widget editor over it.
 */
public abstract class PopupDialog extends BaseTitleProcessor {
    /** Set once the pop-up is to close without running its own dismissal work. */
    public boolean dismissed;
}
