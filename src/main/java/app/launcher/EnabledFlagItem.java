/*
 * A base item whose isEnabled always returns true, whatever host and listener it is given.
 */
package app.launcher;

public final class EnabledFlagItem extends BaseItem {
  @Override
  public final boolean isEnabled() {
    return true;
  }

  public EnabledFlagItem(ItemHost host, ItemClickListener listener) {
    super(host, listener);
  }
}
