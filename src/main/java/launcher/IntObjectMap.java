package launcher;

/**
 * A map from int keys to values in two parallel arrays (LoopingLayoutUtils.compact): the first
 * size slots are in use; garbage is set while removed values (LoopingLayoutUtils.SENTINEL) remain.
 */
public final class IntObjectMap {
    public int size;
    public int[] keys;
    public Object[] values;
    public boolean garbage;
}
