// Hands on to kotlin.LazyKt.lazy (Kotlin standard library); the int selects the
// kotlin.LazyThreadSafetyMode: 1 SYNCHRONIZED, 2 PUBLICATION, 3 NONE.
package app.launcher;

import kotlin.Lazy;
import kotlin.LazyKt;
import kotlin.LazyThreadSafetyMode;
import kotlin.jvm.functions.Function0;

/**
 * Holds only static factories; create, lazyOf and lazy each do the same look-up and call.
 */
public class LazyFactory {
    protected LazyFactory() {
    }

    public static <T> Lazy<T> create(int mode, Function0<? extends T> initializer) {
        // mode counts from 1, so values()[mode - 1] maps 1 to the first constant; 0, or a number
        // above the enum's size, throws ArrayIndexOutOfBoundsException.
        return LazyKt.lazy(LazyThreadSafetyMode.values()[mode - 1], initializer);
    }

    public static <T> Lazy<T> lazyOf(int mode, Function0<? extends T> initializer) {
        return LazyKt.lazy(LazyThreadSafetyMode.values()[mode - 1], initializer);
    }

    public static <T> Lazy<T> lazy(int mode, Function0<? extends T> initializer) {
        return LazyKt.lazy(LazyThreadSafetyMode.values()[mode - 1], initializer);
    }
}
