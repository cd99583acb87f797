package app.launcher;

import com.google.common.collect.ComparisonChain;

/**
 * A video track as media3 DefaultTrackSelector weighs it (its private VideoTrackInfo; SortComparator3
 * kinds 12, 14, 15 are its comparators): whether it is within the size limits (visible) and the
 * renderer's capabilities (removable), its bitrate (id) and pixel count (desc), and the parameters it
 * was chosen under (type.enabled = forceLowestBitrate). Nothing in the tree builds one.
 */
public final class SortableItem {
    public final boolean visible;
    public final boolean removable;
    public final int id;
    public final int desc;
    public final Params type;

    public SortableItem(boolean visible, boolean removable, int id, int desc, Params type) {
        this.visible = visible;
        this.removable = removable;
        this.id = id;
        this.desc = desc;
        this.type = type;
    }

    /** The non-quality preference (kind 14): tracks the renderer supports, then those within limits. */
    public static int compareSort(SortableItem a, SortableItem b) {
        return ComparisonChain.start().compareFalseFirst(a.removable, b.removable).compareFalseFirst(a.visible, b.visible).result();
    }

    /** The selection parameters a track was weighed under. */
    public static final class Params {
        public final boolean enabled;

        public Params(boolean enabled) {
            this.enabled = enabled;
        }
    }
}
