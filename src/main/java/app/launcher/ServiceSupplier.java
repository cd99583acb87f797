// Hands on to kotlin.jvm.functions.Function0 (Kotlin runtime): resolveService is its invoke.
package app.launcher;

import kotlin.jvm.functions.Function0;

public interface ServiceSupplier extends Function0 {
    Object resolveService();

    default Object invoke() {
        return resolveService();
    }
}
