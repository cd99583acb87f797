/*
 * Holds one mutable list that starts out empty.
 */
package app.launcher;

import java.util.ArrayList;

public final class ItemListHolder {
   public final ArrayList items;

   public ItemListHolder() {
      this.items = new ArrayList();
   }
}
