package app.launcher;

/** An item's index in the app order (SortComparator's default kind sorts the higher index first). */
public interface IntKeyFunction {
    int getAppIndex(Object item);
}
