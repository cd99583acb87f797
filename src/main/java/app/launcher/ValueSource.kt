package app.launcher

/** Hands out one value on request (TypedFactory's shared-value role; ItemSequence holds one). */
interface ValueSource {
    fun get(): Any?
}

/** The value TypedFactory's ValueSource role hands out; nothing in the code sets it yet. */
object SharedValue {
    @JvmField
    @Volatile
    var value: Any? = null
}

/** Marks a TypedFactory subclass as compatible (TypedFactory.isCompatible); nothing implements it yet. */
interface CompatibleFactory
