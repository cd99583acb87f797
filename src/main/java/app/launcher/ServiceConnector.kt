package app.launcher

import java.io.IOException

class ServiceConnector(
    private val host: WallpaperViewModel,
    private val tag: String
) {
    suspend fun connect() {
        // An IOException from resolving or creating the binding is passed on to the caller.
        try {
            val context = host.context
            val joiner = WallpaperViewModel.resolver.getInstance(context)
            val spec = ServiceBinding(ServiceRequest(tag, null), null)
            joiner.create(spec)
            return
        } catch (e: IOException) {
            e.toString()
            throw e
        }
    }
}
