/*
 * BaseDataSource over an int array with a key, load mode and count.
 */
package app.launcher;

public final class IntArrayDataSource extends BaseDataSource {
    public IntArrayDataSource(ResourceKey key, LoadMode flags, int[] data, int count) {
        super(key, flags, data, count);
    }
}
