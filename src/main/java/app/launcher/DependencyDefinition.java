// Hands on to kotlin.jvm.functions.Function2 (Kotlin runtime): create is its invoke.
package app.launcher;

import kotlin.jvm.functions.Function2;

public interface DependencyDefinition extends Function2 {
    Object create(Object p1, Object p2);

    default Object invoke(Object p1, Object p2) {
        return create(p1, p2);
    }
}
