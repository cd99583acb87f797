/*
 * Links the items of the registry's primary list (A) to those of its secondary list (B), given
 * hunks of matched runs. The constructor does all the work: it brackets the hunks with sentinels,
 * records each in-hunk pair in both maps as unchanged or changed, then pairs leftover A items with
 * equal leftover B items as moved. removeAndShift is a separate static helper working on a deque.
 */
package app.launcher;

import java.util.ArrayDeque;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.Iterator;
import java.util.List;

public final class DiffAligner {
    public final BackendRegistry input;
    public final int lengthA;
    public final int lengthB;
    /**
     * Each element is an IntTriple of start in A, start in B and run length; the constructor adds
     * sentinels to this same list object, so the caller's list is changed too.
     */
    public final List hunks;
    /**
     * Each slot holds (partner index << 4) | flag, or 0 when unmatched; flags are never 0, so even
     * index 0 with flag 1 packs to 1 and stays distinct from unmatched.
     */
    public final int[] forwardMap;
    public final int[] backwardMap;
    public final boolean extended;

    public DiffAligner(BackendRegistry input, ArrayList hunks,
                       int[] forwardMap, int[] backwardMap) {
        this.hunks = hunks;
        this.forwardMap = forwardMap;
        this.backwardMap = backwardMap;
        // Zero marks an unmatched slot, so both arrays must start cleared; they must be at least
        // lengthA and lengthB long.
        Arrays.fill(forwardMap, 0);
        Arrays.fill(backwardMap, 0);
        this.input = input;
        this.lengthA = ((List) input.primary).size();
        this.lengthB = ((List) input.secondary).size();
        this.extended = true;

        // Seed a sentinel at the start if not already present, and always one at the end
        IntTriple firstHunk = hunks.isEmpty() ? null : (IntTriple) hunks.get(0);
        if (firstHunk == null || firstHunk.first != 0 || firstHunk.second != 0) {
            hunks.add(0, new IntTriple(0, 0, 0));
        }
        // The end sentinel (lengthA, lengthB, 0) makes the gap after the last real hunk end at the
        // list lengths, so the move search below also covers the tail of both lists.
        hunks.add(new IntTriple(this.lengthA, this.lengthB, 0));

        // Map all hunk items
        for (Iterator iter1 = hunks.iterator(); iter1.hasNext(); ) {
            IntTriple hunk = (IntTriple) iter1.next();
            for (int i = 0; i < hunk.third; ++i) {
                int indexA = hunk.first + i;
                int indexB = hunk.second + i;
                // 1 = unchanged, 2 = changed
                int matchType = 1;
                if (!((LaunchCallback) ((List) input.primary).get(indexA))
                        .matches((LaunchCallback) ((List) input.secondary).get(indexB))) {
                    matchType = 2;
                }
                // Example: A item 3 matching B item 5 as changed stores (5 << 4) | 2 = 82 here and
                // (3 << 4) | 2 = 50 in backwardMap.
                forwardMap[indexA] = (indexB << 4) | matchType;
                backwardMap[indexB] = (indexA << 4) | matchType;
            }
        }

        // Look for moved items among the items outside the hunks
        if (extended) {
            int prevA = 0;
            for (Iterator iter2 = hunks.iterator(); iter2.hasNext(); ) {
                IntTriple hunk2 = (IntTriple) iter2.next();
                for (int itemIndexA = prevA; itemIndexA < hunk2.first; ++itemIndexA) {
                    // Only A items that no hunk matched are searched; the scan below walks B gap
                    // by gap, relying on hunks being in ascending order.
                    if (forwardMap[itemIndexA] == 0) {
                        int size = hunks.size();
                        int hunkIndex = 0;
                        int currentScanB = 0;
                        search:
                        while (hunkIndex < size) {
                            IntTriple hunk3 = (IntTriple) hunks.get(hunkIndex);
                            while (true) {
                                // Reaching the next hunk's B start ends this gap; the scan jumps
                                // past that hunk's run, so B items inside hunks are never tested.
                                if (currentScanB >= hunk3.second) {
                                    currentScanB = hunk3.second + hunk3.third;
                                    hunkIndex++;
                                    break;
                                }
                                // The first free B item that areItemsTheSame accepts wins;
                                // checking backwardMap stops two A items from claiming the same B
                                // item.
                                if (backwardMap[currentScanB] == 0 && input.areItemsTheSame(itemIndexA, currentScanB)) {
                                    // 8 = moved and unchanged, 4 = moved and changed
                                    int moveType = 8;
                                    if (!((LaunchCallback) ((List) input.primary).get(itemIndexA))
                                            .matches((LaunchCallback) ((List) input.secondary).get(currentScanB))) {
                                        moveType = 4;
                                    }
                                    forwardMap[itemIndexA] = (currentScanB << 4) | moveType;
                                    backwardMap[currentScanB] = moveType | (itemIndexA << 4);
                                    break search;
                                }
                                currentScanB++;
                            }
                        }
                    }
                }
                // The next A gap starts right after this hunk's run.
                prevA = hunk2.first + hunk2.third;
            }
        }
    }

    /**
     * Removes the first entry whose index equals offset and whose isDelete equals isIncremental,
     * then shifts the offset of every later entry by one, down when isIncremental and up
     * otherwise. Returns the removed entry, or null with nothing changed when none matches, since
     * the iterator is then already exhausted.
     */
    public static DiffEntry removeAndShift(ArrayDeque deque, int offset, boolean isIncremental) {
        DiffEntry result = null;
        Iterator iterator = deque.iterator();
        DiffEntry entry;
        while (true) {
            if (!iterator.hasNext()) {
                entry = result;
                break;
            }
            entry = (DiffEntry) iterator.next();
            if (entry.index == offset && entry.isDelete == isIncremental) {
                iterator.remove();
                break;
            }
        }

        while (iterator.hasNext()) {
            DiffEntry next = (DiffEntry) iterator.next();
            if (isIncremental) {
                next.offset--;
            } else {
                next.offset++;
            }
        }

        return entry;
    }
}
