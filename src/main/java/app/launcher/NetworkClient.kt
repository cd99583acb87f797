package app.launcher

import android.content.SharedPreferences
import dralalio.launcher.util.exception.ParseServerResponseException
import dralalio.launcher.util.exception.ServerConnectionException
import dralalio.launcher.util.exception.ServerUnreachableException
import java.io.IOException
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext
import kotlinx.serialization.SerializationStrategy
import okhttp3.HttpUrl
import okhttp3.Request
import okhttp3.RequestBody.Companion.toRequestBody
import okhttp3.Response

/**
 * Sends requests to the app's backend through the backend client's OkHttp client
 * (ConnectionChecker, known to Koin as HomeStore). A request that cannot reach the server throws
 * ServerUnreachableException (callers retry later); an error status throws what ErrorResponseParser
 * makes of the body (BackendFailureException); an answer that cannot be read throws
 * ParseServerResponseException.
 */
object NetworkClient {
    /** The response body as text; an unreadable, missing or blank body is refused. */
    @JvmStatic
    @Throws(ParseServerResponseException::class)
    fun readResponseBody(response: Response): String {
        val text = try {
            response.body?.string()
        } catch (e: IOException) {
            throw ParseServerResponseException(2, e)
        }
        if (text.isNullOrBlank()) throw ParseServerResponseException("empty response body", null)
        return text
    }

    /** Runs the request on the calling thread and reads its answer with parser. */
    @JvmStatic
    @Throws(ServerConnectionException::class)
    fun execute(client: HomeStore, request: Request, parser: ResponseParser): Any =
        execute(client, request, parser, ErrorResponseParser())

    /**
     * The same, with errors reading a refused answer: what it makes is thrown as it is when it is a
     * ServerConnectionException, else as such an exception's cause.
     */
    @JvmStatic
    @Throws(ServerConnectionException::class)
    fun execute(client: HomeStore, request: Request, parser: ResponseParser, errors: ErrorParser): Any {
        val backend = client as ConnectionChecker
        val response = try {
            backend.getHttpClient().newCall(request).execute()
        } catch (e: IOException) {
            throw ServerUnreachableException("backend unreachable: ${request.method} ${request.url}", e)
        }
        response.use {
            if (!it.isSuccessful) {
                val failure = errors.parseFailure(it, backend.json)
                throw failure as? ServerConnectionException
                    ?: ServerConnectionException("backend answered ${it.code}", failure)
            }
            return parser.readResponse(it, backend.json)
        }
    }

    /**
     * A POST of body, encoded with serializer in the backend client's JSON format, to url,
     * authorised as auth says. `defaults` is the trailing int the sign-in callers pass as they
     * were decompiled (a Kotlin default-argument mask); it changes nothing here.
     */
    @JvmStatic
    fun <T> post(client: HomeStore, url: HttpUrl, body: T, serializer: SerializationStrategy<T>, auth: Dispatcher, defaults: Int): Request {
        val json = (client as ConnectionChecker).json.encodeToString(serializer, body)
        return Request.Builder().url(url).authorize(auth).post(json).build()
    }

    /**
     * The release notes the changelog notice offers (ChangelogController): each entry's version
     * code, name, label and icon, as the backend lists them (GET changelog, for a Pro or free
     * licence, [isPro]). The notes themselves are not in the sources. ChangelogController asks on
     * the main thread, so the request waits on the IO dispatcher; an unreachable backend or an
     * unreadable answer lists none (ChangelogController then stores the current version).
     */
    @JvmStatic
    @Suppress("UNUSED_PARAMETER")
    fun fetchChangelog(isPro: Boolean, config: Options, preferences: SharedPreferences): List<ChangelogEntry> = try {
        val url = ApiUrls.applyBase(HttpUrl.Builder(), false).addPathSegment("changelog")
            .addQueryParameter("pro", isPro.toString()).build()
        val client = org.koin.core.context.GlobalContext.get().get<HomeStore>()
        val text = kotlinx.coroutines.runBlocking(Dispatchers.IO) {
            execute(client, Request.Builder().url(url).get().build(), ResponseParser { response, _ -> readResponseBody(response) })
        } as String
        val entries = org.json.JSONObject(text).getJSONArray("entries")
        (0 until entries.length()).map { i ->
            val entry = entries.getJSONObject(i)
            ChangelogEntry(entry.getInt("versionCode"), entry.getString("version"), entry.getInt("label"), entry.getInt("icon"))
        }
    } catch (e: ServerConnectionException) {
        emptyList()
    } catch (e: org.json.JSONException) {
        emptyList()
    }

    /** The same request as [post] (PlayPurchaseSignInTask's name for it). */
    @JvmStatic
    fun <T> createRequest(client: HomeStore, url: HttpUrl, body: T, serializer: SerializationStrategy<T>, auth: Dispatcher, defaults: Int): Request =
        post(client, url, body, serializer, auth, defaults)

    /** Sends request as [send] does and hands back what parser read, as the type the caller expects. */
    @Suppress("UNCHECKED_CAST")
    @Throws(ServerConnectionException::class)
    suspend fun <T> decode(client: HomeStore, request: Request, parser: ResponseParser): T =
        send(client, request, parser) as T

    /** [execute] on the IO dispatcher. */
    @JvmStatic
    @Throws(ServerConnectionException::class)
    suspend fun send(client: HomeStore, request: Request, parser: ResponseParser): Any =
        withContext(Dispatchers.IO) { execute(client, request, parser) }

    /** [send] with a JSON parser: the answer as the type the parser decodes (PricingOverviewLoader). */
    @Suppress("UNCHECKED_CAST")
    @Throws(ServerConnectionException::class)
    suspend fun <T> send(client: HomeStore, request: Request, parser: JsonResponseParser<T>): T =
        send(client, request, parser as ResponseParser) as T
}

/** Makes this a POST of the given JSON text. */
fun Request.Builder.post(json: String): Request.Builder = post(json.toRequestBody(ContentTypes.JSON))

/**
 * Sends request to the backend through client and hands the answer's body text ("" when it has
 * none) to onResponse; failures throw as [NetworkClient.execute] says.
 */
@Throws(ServerConnectionException::class)
suspend fun sendRequest(client: HomeStore, request: Request, onResponse: (String) -> Unit) {
    val body = NetworkClient.send(client, request, ResponseParser { response, _ ->
        try {
            response.body?.string() ?: ""
        } catch (e: IOException) {
            throw ParseServerResponseException(2, e)
        }
    })
    onResponse(body as String)
}
