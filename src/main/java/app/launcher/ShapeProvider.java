package app.launcher;

/**
 * Koin type that ServiceFactory3 hands to AppSettings (kind 10): the icon shape manager,
 * IconShapeManager.
 */
public interface ShapeProvider {
}
