package app.launcher;

/** ItemManager's Kotlin companion (no members are read off it). */
public final class ItemManagerCompanion {
}
