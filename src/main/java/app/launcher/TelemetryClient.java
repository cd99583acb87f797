package app.launcher;

/**
 * Koin type that AccountScreenAction registers with IndexedInvoker 28, or SingletonDefinitions
 * TELEMETRY_CLIENT when FeatureFlags.enabled; that definition has no body in the tree (it throws)
 * and nothing looks the type up, so no member of it is known.
 */
public interface TelemetryClient {
}
