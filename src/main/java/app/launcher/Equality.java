// Hands on to kotlin.jvm.internal.Intrinsics (Kotlin runtime).
package app.launcher;

import kotlin.jvm.internal.Intrinsics;

public class Equality {
    /**
     * Protected, so subclasses such as EqualityUtils and same-package code can construct it.
     */
    protected Equality() {
    }

    /**
     * All three methods answer alike through Intrinsics.areEqual: true when both are null,
     * otherwise first.equals(second).
     */
    public static boolean areEqual(Object first, Object second) {
        return Intrinsics.areEqual(first, second);
    }

    public static boolean equal(Object first, Object second) {
        return Intrinsics.areEqual(first, second);
    }

    public static boolean same(Object first, Object second) {
        return Intrinsics.areEqual(first, second);
    }
}
