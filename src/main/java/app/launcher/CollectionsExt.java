// Hands on to kotlin.collections.CollectionsKt (Kotlin standard library).
package app.launcher;

import java.util.Collection;
import java.util.List;
import kotlin.collections.CollectionsKt;

public final class CollectionsExt {
    private CollectionsExt() {
    }

    /**
     * Java entry point to Kotlin's plus: returns a new list of the collection's items with element
     * appended, and the collection itself is only read.
     */
    public static <T> List<T> plus(Collection<? extends T> collection, T element) {
        return CollectionsKt.plus(collection, element);
    }
}
