package app.launcher;

/**
 * An item of a sorted list: ordered by compareTo, with the two checks a sorted list's diffing
 * asks (OrderedItem implements it): isSelectable(other) = whether the other shows the same
 * content, hasSameOrder(other) = whether it is the same item.
 */
public interface Selectable extends Comparable<Object> {
    boolean isSelectable(Object other);

    boolean hasSameOrder(Object other);
}
