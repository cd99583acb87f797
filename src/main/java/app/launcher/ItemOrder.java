/*
 * Sort key pairing an app with a secondary key. compareTo compares the secondary key through two
 * selectors in turn and falls back to AppInfo.ORDER_COMPARATOR on the apps only when both tie.
 */
package app.launcher;

import kotlin.comparisons.ComparisonsKt;

public final class ItemOrder implements Comparable {
    public final AppInfo primaryKey;
    public final ItemSortKey secondaryKey;

    public ItemOrder(AppInfo primaryKey, ItemSortKey secondaryKey) {
        this.primaryKey = primaryKey;
        this.secondaryKey = secondaryKey;
    }

    @Override // java.lang.Comparable
    public final int compareTo(Object o) {
        int result = 0;
        ItemOrder other = (ItemOrder) o;
        ItemSortKey otherKey = other.secondaryKey;
        ItemSortKey ownKey = this.secondaryKey;
        // Compare the sort key field by field, then fall back to the item order.
        ValueTransform[] selectors = {FirstKeySelector.INSTANCE, SecondKeySelector.INSTANCE};
        for (int i = 0; i < 2; i++) {
            ValueTransform selector = selectors[i];
            // compareValues places null before any non-null value, so an item whose selected field
            // is missing sorts first.
            int secondaryCmp = ComparisonsKt.compareValues((Comparable) selector.transform(ownKey),
                    (Comparable) selector.transform(otherKey));
            if (secondaryCmp != 0) {
                result = secondaryCmp;
                break;
            }
        }
        // For example, equal first and second selector values leave result at 0, so the app
        // comparator alone decides the order.
        if (result == 0) {
            result = AppInfo.ORDER_COMPARATOR.compare(this.primaryKey, other.primaryKey);
        }
        return result;
    }
}
