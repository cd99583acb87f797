package app.launcher;

/**
 * Koin type that PrivacyViewController and IconPackObserver (its needsRefresh) keep; no class
 * that registers it is in the code yet.
 */
public interface ItemKind1 {
}
