// Hands on to kotlin.jvm.functions.Function0 (Kotlin runtime): create is its invoke.
package app.launcher;

import kotlin.jvm.functions.Function0;

public interface Creator extends Function0 {
    Object create();

    default Object invoke() {
        return create();
    }
}
