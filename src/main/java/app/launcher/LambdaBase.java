// Hands on to kotlin.jvm.internal.Lambda (Kotlin runtime).
package app.launcher;

import kotlin.jvm.internal.Lambda;

public abstract class LambdaBase<R> extends Lambda<R> {
    public LambdaBase(int arity) {
        super(arity);
    }
}
