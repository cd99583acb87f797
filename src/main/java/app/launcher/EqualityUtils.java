// Hands on to kotlin.jvm.internal.Intrinsics (Kotlin runtime).
package app.launcher;

import kotlin.jvm.internal.Intrinsics;

public final class EqualityUtils {
    private EqualityUtils() {
    }

    public static boolean areEqual(Object first, Object second) {
        return Intrinsics.areEqual(first, second);
    }

    public static boolean equalsKey(Object first, Object second) {
        return Intrinsics.areEqual(first, second);
    }
}
