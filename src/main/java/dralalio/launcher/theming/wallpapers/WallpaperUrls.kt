package dralalio.launcher.theming.wallpapers

import app.launcher.ApiUrls
import okhttp3.HttpUrl

/**
 * Where the wallpaper collection lives on the app's backend (its base URL is a setting, see
 * ApiUrls): the manifest at `wallpapers/manifest`, the files under `wallpapers/`. The segment
 * names are this project's choice (the original host and paths are not in the sources); the
 * backend stand-in serves the same paths.
 */
object WallpaperUrls {
    const val SEGMENT = "wallpapers"

    @JvmStatic
    fun manifest(): HttpUrl =
        ApiUrls.applyBase(HttpUrl.Builder(), false).addPathSegment(SEGMENT).addPathSegment("manifest").build()

    /** The URL of a wallpaper file (full image or thumbnail) named in the manifest; null for none. */
    @JvmStatic
    fun file(name: String?): String? = name?.let {
        ApiUrls.applyBase(HttpUrl.Builder(), false).addPathSegment(SEGMENT).addPathSegments(it).build().toString()
    }
}
