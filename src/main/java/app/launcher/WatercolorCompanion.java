package app.launcher;

/**
 * Kotlin companion of WatercolorStyle; it has no members.
 */
public final class WatercolorCompanion {
}
