package app.launcher;

/**
 * Kotlin companion of GrayscaleBitmapDrawable; it has no members.
 */
public final class GrayscaleCompanion {
}
