package app.launcher;

public final class ListItemHolder extends ViewHolderBase {

  /**
   * A single AppHelper is created at class load and shared by all holders.
   */
  public static final AppHelper recycler =
      new AppHelper(26);

  public ListItemHolder(ItemView itemView) {
    super(itemView);
  }

  // The members of the other copy of this name (ListItemHolder.2.java).
  /**
   * Stays 0 until set by whoever binds the holder.
   */
  public long itemId;

  public ListItemHolder(int viewType) {
    super(viewType);
  }
}
