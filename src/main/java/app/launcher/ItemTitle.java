/*
 * Pairs a name with two lazily built values and orders titles by a derived sort key; compareTo
 * casts its argument to ItemTitle, so comparing with any other type throws ClassCastException.
 */
package app.launcher;

import java.util.List;

public final class ItemTitle implements Comparable {
    public final String name;
    public final LazyHolder sortKeyLazy;
    public final LazyHolder maskCountLazy;
    public static final TextMarkers Companion = new TextMarkers();

    public ItemTitle(String name, List tiles) {
        this.name = name;
        this.sortKeyLazy = new LazyHolder(new SelectorLambda(27, this));
        this.maskCountLazy = new LazyHolder(new SelectorLambda(tiles, 12, this));
    }

    /** The folded label with its word breaks (UniqueCharFilter's name for name). */
    public final String getText() {
        return name;
    }

    public final String getSortKey() {
        return (String) sortKeyLazy.getValue();
    }

    @Override
    public final int compareTo(Object o) {
        ItemTitle other = (ItemTitle) o;
        // Ordering uses the sort key strings, not name, so two differently named titles can
        // compare equal.
        return getSortKey().compareTo(other.getSortKey());
    }
}
