/*
 * Base for entries ranked by an int order: comparison, equality, hashing and hasSameOrder all use
 * order alone, and isSelectable allows any pair unless a subclass narrows it.
 */
package app.launcher;

public abstract class OrderedItem implements Selectable {
   public final int order;
   public boolean selected;

   public OrderedItem(int order) {
      this.order = order;
   }

   @Override
   public final int compareTo(Object obj) {
      OrderedItem other = (OrderedItem) obj;
      // Difference of the two orders, e.g. 3 against 5 gives -2, so the lower order sorts first.
      return this.order - other.order;
   }

   public boolean isSelectable(OrderedItem other) {
      return true;
   }

   @Override
   public boolean isSelectable(Object other) {
      return isSelectable((OrderedItem) other);
   }

   public boolean equals(Object obj) {
      if (this == obj) return true;
      if (!(obj instanceof OrderedItem)) return false;
      return this.order == ((OrderedItem) obj).order;
   }

   public int hashCode() {
      return Integer.valueOf(this.order).hashCode();
   }

   @Override
   public final boolean hasSameOrder(Object obj) {
      OrderedItem other = (OrderedItem) obj;
      return this.order == other.order;
   }
}
