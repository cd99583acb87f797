// Hands on to kotlin.jvm.internal.Intrinsics (Kotlin runtime), through Equality.
package app.launcher;

import kotlin.jvm.internal.Intrinsics;

public final class EqualityUtils extends Equality {
    private EqualityUtils() {
    }

    public static boolean equalsKey(Object first, Object second) {
        return Intrinsics.areEqual(first, second);
    }
}
