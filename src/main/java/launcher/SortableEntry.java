package launcher;

/** An entry LoopingLayoutUtils.compareEntries orders: by its label, then by its order. */
public interface SortableEntry {
    String getLabel();

    Comparable getOrder();
}
