package app.launcher;

/** A key SortComparator3 kind 1 orders by tag, then name; nothing in the tree builds one. */
public final class TaggedKey {
    public final int tag;
    public final String name;

    public TaggedKey(int tag, String name) {
        this.tag = tag;
        this.name = name;
    }
}
