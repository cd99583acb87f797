package app.launcher;

/** A sheet row that the list can match against its older version (same row, new state). */
public interface SelectableItem {

    boolean areItemsTheSame(SelectableItem other);
}
