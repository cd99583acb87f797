package app.launcher;

/** An item SortComparator3 orders by weight (kind 25) or by ratio (kind 26); nothing in the tree builds one. */
public final class WeightItem {
    public final int weight;
    public final float ratio;

    public WeightItem(int weight, float ratio) {
        this.weight = weight;
        this.ratio = ratio;
    }
}
