package app.launcher;

/**
 * What an ExpandableCardViewHolder keeps as its owner: the wallpaper collection's adapter, or the
 * adapter of the expandable text cards. Nothing is called through this type; bind casts the owner
 * to the adapter its view type belongs to.
 */
public interface AdapterListener {
}
