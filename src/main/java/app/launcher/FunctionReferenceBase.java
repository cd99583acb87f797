// Hands on to kotlin.jvm.internal.FunctionReferenceImpl (Kotlin runtime).
package app.launcher;

import kotlin.jvm.internal.FunctionReferenceImpl;

/**
 * Abstract base for Kotlin function references, passing every argument unchanged to the runtime's
 * FunctionReferenceImpl.
 */
public abstract class FunctionReferenceBase extends FunctionReferenceImpl {
    /**
     * Builds a reference that is not bound to any receiver object.
     */
    public FunctionReferenceBase(int arity, Class owner, String name, String signature, int flags) {
        super(arity, owner, name, signature, flags);
    }

    /**
     * Builds a reference bound to receiver, which the runtime stores with the reference.
     */
    public FunctionReferenceBase(int arity, Object receiver, Class owner, String name, String signature, int flags) {
        super(arity, receiver, owner, name, signature, flags);
    }
}
