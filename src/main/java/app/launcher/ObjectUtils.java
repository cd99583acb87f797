// Hands on to kotlin.jvm.internal.Intrinsics and kotlin.text.StringsKt (Kotlin runtime).
package app.launcher;

import kotlin.jvm.internal.Intrinsics;
import kotlin.text.StringsKt;

public final class ObjectUtils {
    private ObjectUtils() {
    }

    public static boolean areEqual(Object first, Object second) {
        return Intrinsics.areEqual(first, second);
    }

    public static boolean equal(Object first, Object second) {
        return Intrinsics.areEqual(first, second);
    }

    public static boolean equalsSafe(Object first, Object second) {
        return Intrinsics.areEqual(first, second);
    }

    public static boolean equals(Object first, Object second) {
        return Intrinsics.areEqual(first, second);
    }

    public static int compareInts(int first, int second) {
        return Intrinsics.compare(first, second);
    }

    public static int compareLongs(long first, long second) {
        return Intrinsics.compare(first, second);
    }

    public static Appendable appendLineBreak(Appendable appendable) {
        return StringsKt.appendln(appendable);
    }
}
