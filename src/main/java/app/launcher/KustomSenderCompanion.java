package app.launcher;

/**
 * KustomVariableSender's Kotlin companion object; it holds nothing.
 */
public final class KustomSenderCompanion {
}
