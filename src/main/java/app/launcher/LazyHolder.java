// Hands on to kotlin.LazyKt.lazy (Kotlin standard library), through IntentLazy.
package app.launcher;

import kotlin.jvm.functions.Function0;

public final class LazyHolder extends IntentLazy {
    public LazyHolder(Function0<?> initializer) {
        super(initializer);
    }
}
