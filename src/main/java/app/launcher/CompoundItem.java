/*
 * Describes one compound row in a selectable list, with a title, a summary, two action functions,
 * two value transforms, a check state and an optional parent. Diffing identity (areItemsTheSame)
 * and value equality (equals) compare different fields. copy() produces the toggled row. The
 * public mutable fields hold icon and expansion state that are filled in after construction.
 */
package app.launcher;

import android.graphics.drawable.Drawable;

import java.util.Objects;

public final class CompoundItem extends BaseItem {

    public Drawable icon;
    // The row holder's state (ShortcutViewHolder): told when the row is bound, the icon source
    // (SheetRows.addRow's icon), and the icon once loaded from it.
    public HolderCallback boundCallback;
    public Object iconSource;
    public boolean iconLoaded;
    public Drawable iconDrawable;
    public final boolean checked;

    public final boolean enabled;
    public final ActionFunction parent;
    public final Object id;
    public final ActionFunction child;
    public boolean expanded;
    public final ValueTransform type;
    public final CharSequence summary;
    public final ValueTransform secondaryType;
    public final Object extra;

    public CompoundItem(
            CharSequence title,
            CharSequence summary,
            ActionFunction parent,
            ActionFunction child,
            ValueTransform type,
            int order,
            Object id,
            boolean checked,
            int level,
            Object extra,
            boolean enabled,
            boolean selectable,
            ValueTransform secondaryType) {
        super(title, selectable, false, false, order, level);

        this.summary = summary;
        this.parent = parent;
        this.child = child;
        this.type = type;
        this.id = id;
        this.checked = checked;
        this.extra = extra;
        this.enabled = enabled;
        this.secondaryType = secondaryType;
        // Items without a parent start expanded, while items with a parent start collapsed until
        // expanded is set.
        this.expanded = parent == null;
    }

    @Override
    public boolean areItemsTheSame(SelectableItem other) {
        // Comparing against any other item type is treated as a programming error, so it throws
        // instead of returning false.
        if (!(other instanceof CompoundItem)) {
            throw new IllegalArgumentException("Failed requirement.".toString());
        }
        CompoundItem o = (CompoundItem) other;
        // Only the check state, the parent and the expansion flag are compared. Id, title and
        // summary are not, so two distinct items that agree on these three count as the same.
        return checked == o.checked
                && Objects.equals(parent, o.parent)
                && expanded == o.expanded;
    }

    @Override
    public boolean isSameItemAs(Object other) {
        // An argument that is not a SelectableItem fails this cast with ClassCastException before
        // the requirement check runs.
        return areItemsTheSame((SelectableItem) other);
    }

    @Override
    public boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof CompoundItem)) {
            return false;
        }
        if (!super.equals(obj)) {
            return false;
        }
        CompoundItem it = (CompoundItem) obj;
        return Objects.equals(id, it.id)
                && Objects.equals(extra, it.extra)
                && enabled == it.enabled;
    }

    @Override
    public int hashCode() {
        // Mixes order, id, extra and enabled, but not checked. For example, order 2, id hash 5,
        // null extra and enabled true give 62, then 67, then 2077, then 64387 + 1231 = 65618.
        int result = order * 31;
        int idHashCode = (id != null) ? id.hashCode() : 0;
        result = idHashCode + result;
        result = result * 31 + Objects.hashCode(extra);
        result = result * 31 + (enabled ? 1231 : 1237);
        return result;
    }

    // Returns a copy with the checked state inverted.
    public CompoundItem copy() {
        CompoundItem item = new CompoundItem(
                title,
                summary,
                parent,
                child,
                type,
                order,
                id,
                !checked,
                level,
                extra,
                enabled,
                selectable,
                secondaryType);
        // Only icon and expanded are carried over. The copy's boundCallback, iconSource and
        // iconDrawable start null and iconLoaded starts false, so its icon has to be loaded again.
        item.icon = icon;
        item.expanded = expanded;
        return item;
    }

    @Override
    public String toString() {
        Object id = this.id;
        // The title and any String id are printed as *** so they stay out of logs; ids of other
        // types print through String.valueOf.
        return "Compound(t=***, id=" + (id instanceof String ? "***" : String.valueOf(id))
                + ", c=" + checked + ")";
    }
}
