/*
 * Holds the segment arrays and lookup table exactly as passed in, without copying them; count is
 * the number of group indices.
 */
package app.launcher;

public final class SegmentTable {
    public final int[] groupIndices;
    public final SegmentNode[] nodes;
    public final int[][][] table;
    public final int[] offsets;
    public final SegmentNode root;
    public final int count;

    public SegmentTable(int[] groupIndices, SegmentNode[] nodes, int[] offsets, int[][][] table, SegmentNode root) {
        this.groupIndices = groupIndices;
        this.nodes = nodes;
        this.table = table;
        this.offsets = offsets;
        this.root = root;
        this.count = groupIndices.length;
    }
}
