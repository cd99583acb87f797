package app.launcher

import android.content.SharedPreferences
import dralalio.launcher.util.exception.ServerUnreachableException
import okhttp3.HttpUrl
import okhttp3.HttpUrl.Companion.toHttpUrlOrNull

/**
 * Where the app's backend is. Its base URL is a setting, not a fixed host: set here (from the
 * preference [BASE_URL_KEY] through [load], or directly), else read from the system property
 * [BASE_URL_PROPERTY] (the start command and tests point it at the local backend stand-in). Every
 * backend URL is built from it: its scheme, host, port and path, then the endpoint's segments.
 */
object ApiUrls {
    const val BASE_URL_KEY = "dralalio.launcher.key.BACKEND_BASE_URL"
    const val BASE_URL_PROPERTY = "dralalio.launcher.backend"

    @Volatile
    private var configured: HttpUrl? = null

    /** Sets the base URL; null clears it. A text that is not an http(s) URL is refused. */
    @JvmStatic
    fun setBaseUrl(url: String?) {
        configured = url?.let { it.toHttpUrlOrNull() ?: throw IllegalArgumentException("not an http(s) URL: $it") }
    }

    /** Takes the base URL from the app's preferences, when one is stored there. */
    @JvmStatic
    fun load(preferences: SharedPreferences) {
        preferences.getString(BASE_URL_KEY, null)?.let { setBaseUrl(it) }
    }

    /** The base URL, or null while none is set. */
    @JvmStatic
    fun baseUrl(): HttpUrl? = configured ?: System.getProperty(BASE_URL_PROPERTY)?.toHttpUrlOrNull()

    /**
     * Points builder at the backend: scheme, host and port of the base URL, then its path
     * segments; the caller adds the endpoint's segments after them. With no base URL set the
     * backend cannot be reached, and callers handle that as they handle a failed connection.
     * Callers pass `secured` as the original did (true for push registration and voting); what
     * it chose there is not in the sources, and the one base URL here serves both values.
     */
    @JvmStatic
    @Throws(ServerUnreachableException::class)
    fun applyBase(builder: HttpUrl.Builder, secured: Boolean): HttpUrl.Builder {
        val base = baseUrl() ?: throw ServerUnreachableException("The backend base URL is not set", null)
        builder.scheme(base.scheme).host(base.host).port(base.port)
        for (segment in base.pathSegments) {
            if (segment.isNotEmpty()) builder.addPathSegment(segment)
        }
        return builder
    }
}

/** Kotlin callers' form of [ApiUrls.applyBase]. */
@Throws(ServerUnreachableException::class)
fun HttpUrl.Builder.applyApiBase(secured: Boolean): HttpUrl.Builder = ApiUrls.applyBase(this, secured)
