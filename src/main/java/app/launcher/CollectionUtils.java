// Hands on to kotlin.collections.CollectionsKt (Kotlin standard library).
package app.launcher;

import java.util.Collection;
import java.util.Comparator;
import java.util.HashSet;
import java.util.List;
import java.util.Set;
import kotlin.collections.CollectionsKt;
import kotlin.jvm.functions.Function1;

/**
 * Static Java entry points to Kotlin's collection helpers; each method only hands its arguments
 * on. The source iterables are only read, and only toCollection writes, into its destination.
 */
public final class CollectionUtils {
    private CollectionUtils() {
    }

    /**
     * Returns a new list of the collection's items with element last: plus([a, b], c) gives [a, b,
     * c].
     */
    public static <T> List<T> plus(Collection<? extends T> collection, T element) {
        return CollectionsKt.plus(collection, element);
    }

    /**
     * Returns a new list of the collection's items followed by each of elements, in iteration
     * order.
     */
    public static <T> List<T> plus(Collection<? extends T> collection, Iterable<? extends T> elements) {
        return CollectionsKt.plus(collection, elements);
    }

    public static <T> List<T> plus(Iterable<? extends T> iterable, Iterable<? extends T> elements) {
        return CollectionsKt.plus(iterable, elements);
    }

    /**
     * Same as plus(collection, element): one item appended to a new list.
     */
    public static <T> List<T> appendItem(Collection<? extends T> collection, T element) {
        return CollectionsKt.plus(collection, element);
    }

    public static <T> List<T> filterByType(Collection<? extends T> collection, T element) {
        return CollectionsKt.plus(collection, element);
    }

    public static <T> List<T> removeInstances(Collection<? extends T> collection, T element) {
        return CollectionsKt.plus(collection, element);
    }

    /**
     * Drops every occurrence of each item found in elements, not just the first: minus([a, b, a],
     * [a]) gives [b].
     */
    public static <T> List<T> minus(Iterable<? extends T> iterable, Iterable<? extends T> elements) {
        return CollectionsKt.minus(iterable, elements);
    }

    /**
     * Throws NoSuchElementException on an empty input; firstOrNull returns null instead.
     */
    public static <T> T first(List<? extends T> list) {
        return CollectionsKt.first(list);
    }

    public static <T> T first(Iterable<? extends T> iterable) {
        return CollectionsKt.first(iterable);
    }

    /**
     * Returns null on an empty input, and also when the first item is itself null.
     */
    public static <T> T firstOrNull(List<? extends T> list) {
        return CollectionsKt.firstOrNull(list);
    }

    public static <T> T firstOrNull(Iterable<? extends T> iterable) {
        return CollectionsKt.firstOrNull(iterable);
    }

    /**
     * Throws NoSuchElementException when the input is empty.
     */
    public static <T> T last(List<? extends T> list) {
        return CollectionsKt.last(list);
    }

    public static <T> T last(Iterable<? extends T> iterable) {
        return CollectionsKt.last(iterable);
    }

    /**
     * Returns the one item; an empty input throws NoSuchElementException, and two or more items
     * throw IllegalArgumentException.
     */
    public static <T> T single(List<? extends T> list) {
        return CollectionsKt.single(list);
    }

    public static <T> T single(Iterable<? extends T> iterable) {
        return CollectionsKt.single(iterable);
    }

    /**
     * Same as single(Iterable), with the same exceptions.
     */
    public static <T> T onlyElement(Iterable<? extends T> iterable) {
        return CollectionsKt.single(iterable);
    }

    public static <T> List<T> toList(Iterable<? extends T> iterable) {
        return CollectionsKt.toList(iterable);
    }

    /**
     * Same as toList, so later changes to the source do not show in the copy.
     */
    public static <T> List<T> copy(Iterable<? extends T> iterable) {
        return CollectionsKt.toList(iterable);
    }

    public static <T> List<T> copyOf(Iterable<? extends T> iterable) {
        return CollectionsKt.toList(iterable);
    }

    /**
     * The set keeps first-seen iteration order, and duplicates collapse to one entry.
     */
    public static <T> Set<T> toSet(Iterable<? extends T> iterable) {
        return CollectionsKt.toSet(iterable);
    }

    public static <T> HashSet<T> toHashSet(Iterable<? extends T> iterable) {
        return CollectionsKt.toHashSet(iterable);
    }

    /**
     * Adds every item to destination and returns that same destination object.
     */
    public static <T, C extends Collection<? super T>> C toCollection(Iterable<? extends T> iterable, C destination) {
        return CollectionsKt.toCollection(iterable, destination);
    }

    /**
     * Unboxes each Integer, so a null element throws NullPointerException.
     */
    public static int[] toIntArray(Collection<Integer> collection) {
        return CollectionsKt.toIntArray(collection);
    }

    /**
     * Keeps the first of equal items, in order: distinct([b, a, b]) gives [b, a].
     */
    public static <T> List<T> distinct(Iterable<? extends T> iterable) {
        return CollectionsKt.distinct(iterable);
    }

    /**
     * A stable sort by natural order into a new list; equal items keep their relative order.
     */
    public static <T extends Comparable<? super T>> List<T> sorted(Iterable<? extends T> iterable) {
        return CollectionsKt.sorted(iterable);
    }

    public static <T> List<T> sorted(Iterable<? extends T> iterable, Comparator<? super T> comparator) {
        return CollectionsKt.sortedWith(iterable, comparator);
    }

    public static <T> List<T> sortedWith(Iterable<? extends T> iterable, Comparator<? super T> comparator) {
        return CollectionsKt.sortedWith(iterable, comparator);
    }

    /**
     * Like sortedWith, it returns a new sorted list and leaves iterable in its own order.
     */
    public static <T> List<T> sortWith(Iterable<? extends T> iterable, Comparator<? super T> comparator) {
        return CollectionsKt.sortedWith(iterable, comparator);
    }

    /**
     * A negative count throws IllegalArgumentException; a count past the size returns all items.
     */
    public static <T> List<T> take(Iterable<? extends T> iterable, int count) {
        return CollectionsKt.take(iterable, count);
    }

    public static <T> List<T> limit(Iterable<? extends T> iterable, int count) {
        return CollectionsKt.take(iterable, count);
    }

    /**
     * Skips the first count items; a negative count throws IllegalArgumentException, and a count
     * past the size gives an empty list.
     */
    public static <T> List<T> drop(Iterable<? extends T> iterable, int count) {
        return CollectionsKt.drop(iterable, count);
    }

    /**
     * Returns the items of iterable that are also in other, without duplicates, ordered as in
     * iterable.
     */
    public static <T> Set<T> intersect(Iterable<? extends T> iterable, Iterable<? extends T> other) {
        return CollectionsKt.intersect(iterable, other);
    }

    /**
     * Concatenates the inner iterables in order into one new list.
     */
    public static <T> List<T> flatten(Iterable<? extends Iterable<? extends T>> iterable) {
        return CollectionsKt.flatten(iterable);
    }

    /**
     * Returns a new list of the items for which predicate returns true, in their original order.
     */
    public static <T> List<T> filter(Iterable<? extends T> iterable, Function1<? super T, Boolean> predicate) {
        return CollectionsKt.filter(iterable, predicate);
    }

    /** CollectionsKt.convertToListIfNotCollection (what MutableCollection.removeAll(Iterable) hands on). */
    public static <T> Collection<T> itemsOf(Iterable<? extends T> iterable) {
        return CollectionsKt.convertToListIfNotCollection(iterable);
    }
}
