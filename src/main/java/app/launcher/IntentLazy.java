// Hands on to kotlin.LazyKt.lazy (Kotlin standard library): a synchronized kotlin.Lazy, whose
// implementation class kotlin.SynchronizedLazyImpl cannot be named from here.
package app.launcher;

import java.io.Serializable;
import kotlin.Lazy;
import kotlin.LazyKt;
import kotlin.jvm.functions.Function0;

public class IntentLazy implements Lazy<Object>, Serializable {
    private final Lazy<Object> lazy;

    public IntentLazy(Function0<?> initializer) {
        this.lazy = LazyKt.lazy((Function0<Object>) initializer);
    }

    @Override
    public Object getValue() {
        return lazy.getValue();
    }

    @Override
    public boolean isInitialized() {
        return lazy.isInitialized();
    }

    @Override
    public String toString() {
        return lazy.toString();
    }
}
