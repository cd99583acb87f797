package app.launcher;

/** A named list entry (SortComparator3 kind 24 orders ListEntry values by it); nothing in the tree builds one. */
public class NamedItem implements ListEntry {
    public final String name;

    public NamedItem(String name) {
        this.name = name;
    }
}
