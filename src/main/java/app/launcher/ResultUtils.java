// Hands on to kotlin.ResultKt (Kotlin standard library).
package app.launcher;

import kotlin.ResultKt;

public final class ResultUtils {
    private ResultUtils() {
    }

    public static void throwOnFailure(Object result) {
        ResultKt.throwOnFailure(result);
    }

    public static void checkResult(Object result) {
        ResultKt.throwOnFailure(result);
    }

    public static void checkFailure(Object result) {
        ResultKt.throwOnFailure(result);
    }

    public static void throwIfFailure(Object result) {
        ResultKt.throwOnFailure(result);
    }

    public static void requireNoFailure(Object result) {
        ResultKt.throwOnFailure(result);
    }

    /**
     * ExpandableCardViewHolder's first field in its wallpaper-header constructor; that branch
     * never reads it, and what the original built there is not in the sources: a plain object.
     */
    public static Object createContainer() {
        return new Object();
    }
}
