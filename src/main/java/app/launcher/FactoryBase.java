// Hands on to kotlin.jvm.internal.Lambda (Kotlin runtime).
package app.launcher;

import kotlin.jvm.internal.Lambda;

public abstract class FactoryBase<R> extends Lambda<R> {
    public FactoryBase(int arity) {
        super(arity);
    }
}
