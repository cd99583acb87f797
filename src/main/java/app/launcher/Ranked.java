package app.launcher;

/**
 * An entry of a group SortComparator3 kind 11 orders by each group's highest entry (Comparable), then
 * by compareRank; nothing in the tree builds one.
 */
public interface Ranked extends Comparable<Object> {
    int compareRank(Ranked other);
}
