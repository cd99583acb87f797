/*
 * Adds a title, selectability, two flags and a level to ListItem's order, reports the item row
 * type, and gives rows value equality.
 */
package app.launcher;

import java.util.Objects;

/**
 * Base of the titled sheet rows (CompoundItem): a title, whether it can be selected, its position
 * and its level (SheetRows.CONTROL_*: the control the row shows).
 */
public abstract class BaseItem extends ListItem implements SelectableItem {

    public final CharSequence title;
    public final boolean selectable;
    public final boolean flag1;
    public final boolean flag2;
    public final int level;

    public BaseItem(CharSequence title, boolean selectable, boolean flag1, boolean flag2, int order, int level) {
        super(order);
        this.title = title;
        this.selectable = selectable;
        this.flag1 = flag1;
        this.flag2 = flag2;
        this.level = level;
    }

    @Override
    public int getType() {
        return SheetRows.TYPE_ITEM;
    }

    public boolean isSameItemAs(Object other) {
        // Null or anything that is not a SelectableItem is never the same item; otherwise
        // areItemsTheSame decides.
        return other instanceof SelectableItem && areItemsTheSame((SelectableItem) other);
    }

    @Override
    public boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        // An exact class match is required, so rows of different subclasses are never equal.
        if (obj == null || obj.getClass() != getClass()) {
            return false;
        }
        BaseItem o = (BaseItem) obj;
        // Titles compare as plain text, so styling is ignored; flag1 and flag2 take no part.
        return order == o.order && level == o.level && selectable == o.selectable
                && Objects.equals(title == null ? null : title.toString(), o.title == null ? null : o.title.toString());
    }

    @Override
    public int hashCode() {
        // Built only from fields equals compares, so equal rows share a hash: order 2, level 1
        // gives 63.
        return order * 31 + level;
    }
}
