package app.launcher;

/**
 * DialogFactory2's (empty) Kotlin companion object.
 */
public final class DialogFactoryCompanion {
}
