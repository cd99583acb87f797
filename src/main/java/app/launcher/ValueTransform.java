/*
 * Kotlin one-argument function whose invoke passes straight to transform.
 */
package app.launcher;

import kotlin.jvm.functions.Function1;

public interface ValueTransform extends Function1 {
    Object transform(Object obj);

    default Object invoke(Object obj) {
        return transform(obj);
    }
}
