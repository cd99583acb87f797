// Hands on to kotlin.jvm.functions.Function0 (Kotlin runtime): invokeSuspend is its invoke.
package app.launcher;

import kotlin.jvm.functions.Function0;

public interface SuspendBody extends Function0 {
    Object invokeSuspend();

    default Object invoke() {
        return invokeSuspend();
    }
}
