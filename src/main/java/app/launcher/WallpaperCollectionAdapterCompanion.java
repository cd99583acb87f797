package app.launcher;

/** WallpaperCollectionAdapter's (Kotlin) companion object; nothing is called through it. */
public final class WallpaperCollectionAdapterCompanion {
}
