package app.launcher;

/** The base of ListItemHolder and TimestampedHolder: made from an item view or a view type. */
public class ViewHolderBase {
    public ViewHolderBase(ItemView itemView) {
    }

    public ViewHolderBase(int viewType) {
    }
}
