// Hands on to kotlin.jvm.internal.Intrinsics (Kotlin runtime).
package app.launcher;

import kotlin.jvm.internal.Intrinsics;

public final class ObjectUtil {
    private ObjectUtil() {
    }

    public static boolean areEqual(Object first, Object second) {
        return Intrinsics.areEqual(first, second);
    }

    public static boolean isEqual(Object first, Object second) {
        return Intrinsics.areEqual(first, second);
    }
}
