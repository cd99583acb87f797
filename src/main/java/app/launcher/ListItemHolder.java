/*
 * View holder subclass that adds only a shared static AppHelper.
 */
package app.launcher;

public final class ListItemHolder extends ViewHolderBase {

  public static final AppHelper recycler =
      new AppHelper(26);

  public ListItemHolder(ItemView itemView) {
    super(itemView);
  }
}
