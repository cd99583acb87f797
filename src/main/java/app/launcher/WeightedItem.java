package app.launcher;

/** An entry of a group SortComparator3 kind 10 orders by its first entry's weight; nothing in the tree builds one. */
public class WeightedItem {
    public final int weight;

    public WeightedItem(int weight) {
        this.weight = weight;
    }
}
