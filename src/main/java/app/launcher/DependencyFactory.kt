package app.launcher

/**
 * Firebase components' factory as TypedFactory implements it: builds a value from the container,
 * here a coroutine dispatcher over the executor qualified as primary or secondary. Firebase is not
 * served; nothing in the code calls it.
 */
interface DependencyFactory {
    fun syncGet(container: DependencyContainer): Any
}

/** A container that hands out the dependency registered under a qualified key. */
interface DependencyContainer {
    fun get(key: QualifiedKey): Any?
}

/** A dependency key: the qualifier annotation and the type it qualifies. */
data class QualifiedKey(val qualifier: Class<*>, val type: Class<*>)

/** Qualifier of the primary background executor. */
annotation class PrimaryExecutor

/** Qualifier of the secondary (blocking) executor. */
annotation class SecondaryExecutor
