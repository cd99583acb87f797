package app.launcher;

/** IconShapeManager's Kotlin companion; it has no members. */
public final class ShapeCompanion {
}
