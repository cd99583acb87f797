/*
 * Immutable pair of a name and an integer index, with string keys for each built once in the
 * static initializer.
 */
package app.launcher;

public final class IndexedName {
    public static final String INDEX_KEY;
    public static final String NAME_KEY;
    public final String name;
    public final int index;

    static {
        int i = AndroidVersion.sdkInt;
        // Radix 36 turns 0 and 1 into the keys "0" and "1".
        NAME_KEY = Integer.toString(0, 36);
        INDEX_KEY = Integer.toString(1, 36);
    }

    public IndexedName(String name, int index) {
        this.name = name;
        this.index = index;
    }
}
