/*
 * Holds a LabelPart and an ItemSource together as one immutable pair.
 */
package app.launcher;

public final class ResultPair {
    public final LabelPart first;
    public final ItemSource second;

    public ResultPair(LabelPart labelPart, ItemSource itemSource) {
        this.first = labelPart;
        this.second = itemSource;
    }
}
