// Hands on to kotlin.jvm.internal.Intrinsics (Kotlin runtime), through Equality.
package app.launcher;

import kotlin.jvm.internal.Intrinsics;

public final class ObjectUtil extends Equality {
    private ObjectUtil() {
    }

    public static boolean isEqual(Object first, Object second) {
        return Intrinsics.areEqual(first, second);
    }
}
