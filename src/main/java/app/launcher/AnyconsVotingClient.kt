package app.launcher

import android.content.Context
import dralalio.launcher.util.exception.HttpException
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext
import kotlinx.serialization.json.Json
import kotlinx.serialization.json.JsonElement
import kotlinx.serialization.json.JsonObject
import kotlinx.serialization.json.booleanOrNull
import kotlinx.serialization.json.jsonPrimitive
import okhttp3.HttpUrl
import okhttp3.Request

/**
 * The Anycons voting helper (ContextServiceHelper, WizardStep's StepLambda(2, 17), bound as
 * ButtonItem too): the vote information of an app comes from the backend's voting endpoint
 * (`voting/anycons/<package>`, the one VoteRepository submits votes to), labels from the package
 * manager. Without a backend base URL every backend call fails as an unreachable server does.
 */
class AnyconsVotingClient(private val settings: HomeStore, private val json: Json) : ContextServiceHelper, ButtonItem {

    /** The packages whose vote information said they have their own icon in the built-in style. */
    private val added = java.util.concurrent.CopyOnWriteArraySet<String>()

    private suspend fun fetch(vararg path: String): JsonElement = withContext(Dispatchers.IO) {
        val url = HttpUrl.Builder().applyApiBase(true).addPathSegment("voting").addPathSegment("anycons")
            .apply { path.forEach { addPathSegment(it) } }.build()
        (settings as ConnectionChecker).getHttpClient().newCall(Request.Builder().url(url).build()).execute().use {
            if (!it.isSuccessful) throw HttpException(it.code, null)
            json.parseToJsonElement(it.body!!.string())
        }
    }

    override suspend fun fetchItemInfo(context: Context, item: AppShortcutItem): Any? = fetch(item.itemContext.packageName)

    override suspend fun isPinned(context: Context, item: AppShortcutItem): Any? {
        val pinned = (fetchItemInfo(context, item) as JsonObject)["pinned"]?.jsonPrimitive?.booleanOrNull ?: false
        if (pinned) added += item.itemContext.packageName
        return pinned
    }

    override suspend fun chooseAnycon(context: Context, item: AppShortcutItem): Any? =
        (fetchItemInfo(context, item) as JsonObject)["anycon"]

    override suspend fun fetchLabel(context: Context, packageName: String): String = withContext(Dispatchers.IO) {
        val pm = context.packageManager
        pm.getApplicationLabel(pm.getApplicationInfo(packageName, 0)).toString()
    }

    override fun addedIconPackages(): List<String> = added.toList()
}
