package app.launcher

import okhttp3.MediaType
import okhttp3.MediaType.Companion.toMediaType

/** Media types of the bodies sent to the app's backend. */
object ContentTypes {
    @JvmField
    val JSON: MediaType = "application/json; charset=utf-8".toMediaType()
}
