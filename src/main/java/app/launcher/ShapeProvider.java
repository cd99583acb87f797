package app.launcher;

/**
 * Koin type that ServiceFactory3 hands to AppSettings (kind 10); no class that registers it is in
 * the code yet.
 */
public interface ShapeProvider {
}
