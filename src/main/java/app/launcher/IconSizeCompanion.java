package app.launcher;

/** IconSizeManager's Kotlin companion; it has no members. */
public final class IconSizeCompanion {
}
