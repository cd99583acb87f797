package app.launcher;

/**
 * An entry of a list SortComparator3 kind 24 sorts by name (each is a NamedItem). MonthScrollListener's
 * entries and LazySingleton's `new ListEntry(listeners, null)` are other roles under this name.
 */
public interface ListEntry {
}
