package dralalio.launcher.theming.wallpapers

import kotlinx.serialization.Serializable

/**
 * One wallpaper of the collection manifest: its label ([name], by which the list groups it),
 * the full image's file ([fileName], loaded for the preview and for applying) and its thumbnail
 * ([path], the tile's image; the preview starts from it as placeholder). Both files are fetched
 * from the backend through [WallpaperUrls].
 */
@Serializable
data class WallpaperInfo(
    @JvmField val name: String,
    @JvmField val fileName: String,
    @JvmField val path: String? = null,
)

/** The wallpaper collection the backend serves; [collectionType] is handed to each entry. */
@Serializable
data class WallpaperCollectionManifest(
    val items: List<WallpaperInfo> = emptyList(),
    val collectionType: Long = 0L,
)
