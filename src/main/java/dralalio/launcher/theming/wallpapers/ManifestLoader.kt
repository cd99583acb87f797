package dralalio.launcher.theming.wallpapers

import app.launcher.HomeStore
import app.launcher.JsonResponseParser
import app.launcher.NetworkClient
import kotlinx.coroutines.CoroutineScope
import okhttp3.Request
import org.koin.android.ext.android.get

/**
 * Fetches the wallpaper collection manifest from the backend through its client (HomeStore).
 * Unreachable server, error answers and unreadable bodies throw ServerConnectionException's
 * kinds, as NetworkClient does; fetchManifest turns those into a failed result.
 */
internal class ManifestLoader(
    private val activity: WallpaperCollectionActivity,
    @Suppress("UNUSED_PARAMETER") completion: Any?,
) : suspend (CoroutineScope) -> WallpaperCollectionManifest {
    override suspend fun invoke(scope: CoroutineScope): WallpaperCollectionManifest {
        val client = activity.get<HomeStore>()
        val request = Request.Builder().url(WallpaperUrls.manifest()).get().build()
        return NetworkClient.execute(client, request, JsonResponseParser(WallpaperCollectionManifest.serializer()))
            as WallpaperCollectionManifest
    }
}
