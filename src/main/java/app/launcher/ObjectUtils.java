// Hands on to kotlin.jvm.internal.Intrinsics and kotlin.text.StringsKt (Kotlin runtime), partly through Equality.
package app.launcher;

import kotlin.jvm.internal.Intrinsics;
import kotlin.text.StringsKt;

public final class ObjectUtils extends Equality {
    private ObjectUtils() {
    }

    /**
     * Null-safe equality: true when both are null, otherwise first.equals(second).
     */
    public static boolean equalsSafe(Object first, Object second) {
        return Intrinsics.areEqual(first, second);
    }

    public static boolean equals(Object first, Object second) {
        return Intrinsics.areEqual(first, second);
    }

    /**
     * Returns only -1, 0 or 1; for example, compareInts(3, 7) gives -1.
     */
    public static int compareInts(int first, int second) {
        return Intrinsics.compare(first, second);
    }

    public static int compareLongs(long first, long second) {
        return Intrinsics.compare(first, second);
    }

    /**
     * Appends the system line separator and returns the same appendable, so calls can chain.
     */
    public static Appendable appendLineBreak(Appendable appendable) {
        return StringsKt.appendln(appendable);
    }
}
