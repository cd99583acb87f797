package app.launcher;

import com.google.common.collect.Ordering;

/**
 * The two orderings of media3 DefaultTrackSelector (private there) that SortComparator3's track
 * comparators (kinds 9, 12, 15) use: ltr = FORMAT_VALUE_ORDERING (ascending, -1 = no value first,
 * SortComparator3 kind 8), rtl = NO_ORDER (every pair equal, kind 9).
 */
public final class BidiConstants {
    public static final Ordering<Integer> ltr = Ordering.from(new SortComparator3(8));
    public static final Ordering<Integer> rtl = Ordering.from(new SortComparator3(9));

    private BidiConstants() {
    }
}
