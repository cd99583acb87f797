/*
 * Bundles many unrelated orderings into one Comparator and picks one from the kind fixed at
 * construction. Each case casts both arguments to the types it expects, so using a kind on the
 * wrong collection throws ClassCastException. The cases cover media formats, app entries, files,
 * byte arrays, cache spans, ranges and lists of items, and several sort in descending order by
 * swapping the operands. Kind 12 builds instances of kinds 14 and 15 to choose and rank the
 * largest element of each list. Any kind not listed, including negative values, falls to the
 * default case.
 */
package app.launcher;

import androidx.media3.common.Format;
import androidx.media3.datasource.cache.CacheSpan;
import com.google.common.collect.ComparisonChain;
import com.google.common.collect.Ordering;
import java.io.File;
import java.util.Collections;
import java.util.Comparator;
import java.util.LinkedHashMap;
import java.util.List;
import kotlin.jvm.internal.Intrinsics;

public final class SortComparator3 implements Comparator {
    /**
     * Selects the case used in compare and is fixed for the instance's lifetime.
     */
    public final int kind;

    public SortComparator3(int kind) {
        this.kind = kind;
    }

    @Override
    public final int compare(Object o1, Object o2) {
        switch (kind) {
            // Higher bitrate sorts first: for bitrates 64000 and 128000 the result is 64000, so o2
            // goes before o1.
            case 0: {
                Format tmp0 = (Format) o1;
                Format tmp1 = (Format) o2;
                int result = tmp1.bitrate - tmp0.bitrate;
                return result;
            }
            // Ascending by tag, then by name when the tags are equal.
            case 1: {
                TaggedKey a = (TaggedKey) o1;
                TaggedKey b = (TaggedKey) o2;
                int cmp = Integer.compare(a.tag, b.tag);
                if (cmp == 0) {
                    int nameCmp = a.name.compareTo(b.name);
                    return nameCmp;
                }
                return cmp;
            }
            // Kinds 2 and 3 both delegate to AppInfo.comparator and so order identically; the
            // Integer boxing changes nothing.
            case 2: {
                AppInfo a = (AppInfo) o1;
                AppInfo b = (AppInfo) o2;
                return Integer.valueOf(AppInfo.comparator.compare(a, b)).intValue();
            }
            case 3: {
                AppInfo a = (AppInfo) o1;
                AppInfo b = (AppInfo) o2;
                return Integer.valueOf(AppInfo.comparator.compare(a, b)).intValue();
            }
            // Descending by index: the item with the larger index sorts first.
            case 4: {
                IndexedItem tmp0 = (IndexedItem) o1;
                IndexedItem tmp1 = (IndexedItem) o2;
                int result = Integer.compare(tmp1.index, tmp0.index);
                return result;
            }
            // Most recently modified file first; File.lastModified gives 0 for a missing file, so
            // such files sort last.
            case 5: {
                File a = (File) o1;
                File b = (File) o2;
                int result = Long.compare(b.lastModified(), a.lastModified());
                return result;
            }
            // Reverse lexicographic order of names, e.g. b.txt before a.txt.
            case 6: {
                File a = (File) o1;
                File b = (File) o2;
                int result = b.getName().compareTo(a.getName());
                return result;
            }
            // Only the first PrefixConstants.prefixLength characters are compared, so names that
            // share that prefix tie. A name shorter than the prefix makes substring throw
            // StringIndexOutOfBoundsException.
            case 7: {
                File a = (File) o1;
                File b = (File) o2;
                String aName = a.getName();
                int prefixLength = PrefixConstants.prefixLength;
                int cmp = aName.substring(0, prefixLength).compareTo(b.getName().substring(0, prefixLength));
                return cmp;
            }
            case 8: {
                // -1 sorts before every other value
                Integer rankA = (Integer) o1;
                Integer rankB = (Integer) o2;
                int cmp = 0;
                // Otherwise the ranks sort ascending: ranks 3 and -1 give 1, which places -1
                // first, and ranks 2 and 5 give -3.
                if (rankA.intValue() != -1) {
                    if (rankB.intValue() != -1) {
                        cmp = rankA.intValue() - rankB.intValue();
                    } else {
                        cmp = 1;
                    }
                } else if (rankB.intValue() == -1) {
                    cmp = 0;
                } else {
                    cmp = -1;
                }
                return cmp;
            }
            // Every pair compares equal, so a stable sort keeps the input order.
            case 9: {
                Integer horizA = (Integer) o1;
                Integer horizB = (Integer) o2;
                Ordering dir = BidiConstants.ltr;
                int cmp = 0;
                return cmp;
            }
            // Lists are ordered by the weight of their first element, ascending; an empty list
            // makes get(0) throw.
            case 10: {
                List tmp0 = (List) o1;
                List tmp1 = (List) o2;
                WeightedItem listA = (WeightedItem) tmp0.get(0);
                WeightedItem listB = (WeightedItem) tmp1.get(0);
                int result = Integer.compare(listA.weight, listB.weight);
                return result;
            }
            // Lists are compared by their largest element under its natural ordering, using
            // compareRank; Collections.max throws NoSuchElementException on an empty list.
            case 11: {
                List a = (List) o1;
                List b = (List) o2;
                Ranked maxA = (Ranked) Collections.max(a);
                Ranked maxB = (Ranked) Collections.max(b);
                return maxA.compareRank(maxB);
            }
            // Each list is ranked by its maximum. The sign of compareSort between the kind-14
            // maxima decides first, then list size, then the kind-15 maxima under the kind-15
            // ordering. Each later key is used only on a tie.
            case 12: {
                List a = (List) o1;
                List b = (List) o2;
                int cmp = SortableItem.compareSort((SortableItem) Collections.max(a, new SortComparator3(14)), (SortableItem) Collections.max(b, new SortComparator3(14)));
                int result = ComparisonChain.start().compare(cmp, 0).compare(a.size(), b.size()).compare((SortableItem) Collections.max(a, new SortComparator3(15)), (SortableItem) Collections.max(b, new SortComparator3(15)), new SortComparator3(15)).result();
                return result;
            }
            // Decided by comparePreference on the first element of each list.
            case 13: {
                List a = (List) o1;
                List b = (List) o2;
                return ((PreferenceItem) a.get(0)).comparePreference((PreferenceItem) b.get(0));
            }
            case 14: {
                SortableItem a = (SortableItem) o1;
                SortableItem b = (SortableItem) o2;
                return SortableItem.compareSort(a, b);
            }
            // The ordering for desc and for the second id comparison comes only from a's visible
            // and removable flags, and the ordering for the first id comparison comes from
            // a.type.enabled.
            case 15: {
                SortableItem a = (SortableItem) o1;
                SortableItem b = (SortableItem) o2;
                Ordering dir;
                if (a.visible && a.removable) {
                    dir = BidiConstants.ltr;
                } else {
                    dir = BidiConstants.ltr.reverse();
                }
                int cmp = ComparisonChain.start().compare(a.id, b.id, a.type.enabled ? BidiConstants.ltr.reverse() : BidiConstants.rtl).compare(a.desc, b.desc, dir).compare(a.id, b.id, dir).result();
                return cmp;
            }
            // Ascending by priority, before the tie-break below.
            case 16: {
                AppShortcutItem a = (AppShortcutItem) o1;
                AppShortcutItem b = (AppShortcutItem) o2;
                int cmp = Intrinsics.compare(a.priority, b.priority);
                if (cmp == 0) {
                    // On equal priority, restricted items sort first.
                    int result = Boolean.compare(b.restricted, a.restricted);
                    return result;
                }
                return cmp;
            }
            // Shorter arrays sort first. Arrays of equal length compare byte by byte as signed
            // values, so {1} precedes {0, 0} and a byte of -128 precedes 0.
            case 17: {
                byte[] a = (byte[]) o1;
                byte[] b = (byte[]) o2;
                if (a.length != b.length) {
                    int result = a.length - b.length;
                    return result;
                }
                int i = 0;
                while (i < a.length) {
                    byte diff = a[i];
                    byte diff2 = b[i];
                    if (diff != diff2) {
                        int result = diff - diff2;
                        return result;
                    }
                    i = i + 1;
                }
                return 0;
            }
            // The keys are tried in turn, each used only on a tie. First defaultIconRes
            // descending, then the package's value in loadedItems ascending, with unlisted
            // packages treated as Integer.MAX_VALUE so they sort after listed ones. Then
            // unrestricted before restricted, then compareState descending, then the title sort
            // key, then key.sub descending.
            case 18: {
                AppInfo a = (AppInfo) o1;
                AppInfo b = (AppInfo) o2;
                int result = b.defaultIconRes - a.defaultIconRes;
                if (result != 0) {
                    return result;
                }
                LinkedHashMap linkedHashMap = AppInfo.loadedItems;
                Integer num = (Integer) linkedHashMap.get(a.itemContext.packageName);
                int tmp0 = num != null ? num.intValue() : Integer.MAX_VALUE;
                Integer num2 = (Integer) linkedHashMap.get(b.itemContext.packageName);
                result = tmp0 - (num2 != null ? num2.intValue() : Integer.MAX_VALUE);
                if (result != 0) {
                    return result;
                }
                // Items that are not an AppShortcutItem count as unrestricted and as state 0.
                boolean tmp1 = a instanceof AppShortcutItem ? ((AppShortcutItem) a).restricted : false;
                boolean tmp2 = b instanceof AppShortcutItem ? ((AppShortcutItem) b).restricted : false;
                result = Boolean.compare(tmp1, tmp2);
                if (result != 0) {
                    return result;
                }
                int tmp3 = a instanceof AppShortcutItem ? ((AppShortcutItem) a).compareState() : 0;
                int tmp4 = b instanceof AppShortcutItem ? ((AppShortcutItem) b).compareState() : 0;
                result = Intrinsics.compare(tmp4, tmp3);
                if (result != 0) {
                    return result;
                }
                int tmp5 = a.displayTitle.getSortKey().compareTo(b.displayTitle.getSortKey());
                int result2 = tmp5;
                if (result2 != 0) {
                    return result2;
                }
                int tmp6 = b.key.sub - a.key.sub;
                result = tmp6;
                if (result != 0) {
                    return result;
                }
                return 0;
            }
            // Flags decide first, and AppInfo.appItemType breaks ties.
            case 19: {
                AppInfo a = (AppInfo) o1;
                AppInfo b = (AppInfo) o2;
                int result = a.flags.compare(b.flags);
                if (result != 0) {
                    return result;
                }
                return AppInfo.appItemType.compare(a, b);
            }
            // Same flag key as kind 19, then the title sort key ascending, then key.sub
            // descending.
            case 20: {
                AppInfo a = (AppInfo) o1;
                AppInfo b = (AppInfo) o2;
                int result = a.flags.compare(b.flags);
                if (result != 0) {
                    return result;
                }
                int tmp7 = a.displayTitle.getSortKey().compareTo(b.displayTitle.getSortKey());
                int result2 = tmp7;
                if (result2 != 0) {
                    return result2;
                }
                int tmp8 = b.key.sub - a.key.sub;
                result = tmp8;
                return result;
            }
            // Ascending by key.sub.
            case 21: {
                AppInfo a = (AppInfo) o1;
                AppInfo b = (AppInfo) o2;
                int result = a.key.sub - b.key.sub;
                return result;
            }
            // The least recently touched span sorts first; equal timestamps fall back to
            // CacheSpan's natural ordering.
            case 22: {
                CacheSpan a = (CacheSpan) o1;
                CacheSpan b = (CacheSpan) o2;
                long tmp0 = a.lastTouchTimestamp;
                long tmp1 = b.lastTouchTimestamp;
                if (tmp0 - tmp1 == 0) {
                    int cmp = a.compareTo(b);
                    return cmp;
                } else {
                    int result;
                    if (a.lastTouchTimestamp >= b.lastTouchTimestamp) {
                        result = 1;
                    } else {
                        result = -1;
                    }
                    return result;
                }
            }
            // Ascending start, and for equal starts the larger end first, so (2,9) sorts before
            // (2,5) and an enclosing range precedes the ranges nested at its start.
            case 23: {
                SizedItem a = (SizedItem) o1;
                SizedItem b = (SizedItem) o2;
                int tmp0 = a.start;
                int tmp1 = b.start;
                int cmp = tmp0 < tmp1 ? -1 : tmp0 > tmp1 ? 1 : Integer.compare(b.end, a.end);
                return cmp;
            }
            // Each ListEntry must also be a NamedItem or the cast throws ClassCastException; names
            // compare lexicographically.
            case 24: {
                ListEntry a = (ListEntry) o1;
                ListEntry b = (ListEntry) o2;
                int result = ((NamedItem) a).name.compareTo(((NamedItem) b).name);
                return result;
            }
            // Ascending weight by subtraction: weights 3 and 7 give -4.
            case 25: {
                WeightItem a = (WeightItem) o1;
                WeightItem b = (WeightItem) o2;
                int tmp0 = a.weight;
                int tmp1 = b.weight;
                int result = tmp0 - tmp1;
                return result;
            }
            // Ascending ratio; Float.compare puts NaN after every other value and -0.0 before 0.0.
            case 26: {
                WeightItem a = (WeightItem) o1;
                WeightItem b = (WeightItem) o2;
                int cmp = Float.compare(a.ratio, b.ratio);
                return cmp;
            }
            // The larger bucket sorts first.
            case 27: {
                OrderItem a = (OrderItem) o1;
                OrderItem b = (OrderItem) o2;
                return Integer.valueOf(b.bucket - a.bucket).intValue();
            }
            // Handles every kind not listed above; the larger order sorts first.
            default: {
                OrderedItem a = (OrderedItem) o1;
                OrderedItem b = (OrderedItem) o2;
                return b.order - a.order;
            }
        }
    }
}
