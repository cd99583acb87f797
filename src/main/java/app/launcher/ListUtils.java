// Hands on to kotlin.collections.CollectionsKt and ArraysKt (Kotlin standard library).
package app.launcher;

import java.util.Collection;
import java.util.List;
import kotlin.collections.ArraysKt;
import kotlin.collections.CollectionsKt;

public final class ListUtils {
    private ListUtils() {
    }

    public static List listOf(Object... elements) {
        // A call with no elements gives Kotlin's empty list; otherwise the result is a list backed
        // by the varargs array.
        return CollectionsKt.listOf(elements);
    }

    public static void throwIndexOverflow() {
        CollectionsKt.throwIndexOverflow();
    }

    public static void throwOverflow() {
        // Throws the same index-overflow exception as throwIndexOverflow.
        CollectionsKt.throwIndexOverflow();
    }

    public static void throwCountOverflow() {
        CollectionsKt.throwCountOverflow();
    }

    public static <T> int lastIndex(List<? extends T> list) {
        // getLastIndex is size - 1, so an empty list gives -1.
        return CollectionsKt.getLastIndex(list);
    }

    public static <T> T firstOrNull(List<? extends T> list) {
        // Gives null for an empty list, and also when the first element is itself null.
        return CollectionsKt.firstOrNull(list);
    }

    public static <T> boolean appendAll(Collection<? super T> collection, Iterable<? extends T> elements) {
        // Returns true only if the collection changed; a set that already holds every element
        // gives false.
        return CollectionsKt.addAll(collection, elements);
    }

    public static <T> Iterable<T> asIterable(T[] array) {
        return ArraysKt.asIterable(array);
    }
}
