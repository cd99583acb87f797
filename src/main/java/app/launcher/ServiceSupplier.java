// Hands on to kotlin.jvm.functions.Function0 (Kotlin runtime): resolveService is its invoke.
package app.launcher;

import kotlin.jvm.functions.Function0;

public interface ServiceSupplier<T> extends Function0<T> {
    Object resolveService();

    // Typed, so a Kotlin `by lazy(DependencyLookup(this, n))` takes the property's type.
    @SuppressWarnings("unchecked")
    default T invoke() {
        return (T) resolveService();
    }
}
