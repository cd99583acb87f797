// Hands on to kotlin.LazyKt.lazy (Kotlin standard library), through IntentLazy.
package app.launcher;

import kotlin.jvm.functions.Function0;

public final class LazyImpl extends IntentLazy {
    public LazyImpl(Function0<?> initializer) {
        super(initializer);
    }
}
