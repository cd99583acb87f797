/*
 * Uploads the user's custom icon choices as a background work step and returns a WorkManager
 * result. run first checks four opt-in conditions. It then reads the icon rows recorded between
 * the enable date and a six-hour cutoff for the current icon pack. Each row is joined with its app
 * from the app cache, encoded as a JSON list and sent in an authorized POST. The rows are marked
 * uploaded only after the send returns, so a failed send leaves them to be picked up on a later
 * run.
 */
package app.launcher

import androidx.work.ListenableWorker.Result.Failure
import androidx.work.ListenableWorker.Result.Retry
import androidx.work.ListenableWorker.Result.Success
import dralalio.launcher.backend.categorization.model.CustomIconInfo
import dralalio.launcher.icon.icon_pack.custom_icon.CustomIconUploadWorker
import dralalio.launcher.util.exception.ServerConnectionException
import dralalio.launcher.util.exception.ServerUnreachableException
import kotlinx.serialization.builtins.ListSerializer
import okhttp3.HttpUrl
import okhttp3.Request
import okhttp3.RequestBody.Companion.toRequestBody

class CustomIconSyncTask(
    private val worker: CustomIconUploadWorker
) {

    suspend fun run(): Any {

        // The work ends as Failure with nothing sent if the feature is disabled, analytics
        // collection is off, the remote flag is not exactly true (null counts as off) or the
        // categorization permission is unset.
        if (!worker.settings.value.isEnabled ||
            !worker.analytics.value.isCollectionEnabled() ||
            worker.remoteConfig.value.allow("allow_custom_icon_upload") != true ||
            !worker.profile.value.prefs.getBoolean(
                "dralalio.launcher.key.PERMISSION_APP_CATEGORIZATION",
                false
            )
        ) {
            return Failure()
        }

        val database = worker.worker.value.recents()

        // With the Long.MAX_VALUE default, meaning no enable date is stored, the cutoff is always
        // at or below it, so run returns Success at once.
        val startTimestamp = worker.settings.value.prefs.getLong(
            "dralalio.launcher.key.ICON_ASSISTANT_ENABLED_DATE",
            Long.MAX_VALUE
        )

        // Selections are only uploaded once they are at least six hours old
        val dayAgo = System.currentTimeMillis() - 1000L * 60 * 60 * 6

        if (dayAgo <= startTimestamp) {
            return Success()
        }

        val ippn = worker.iconPack.value.getIconPackPackage() ?: ""

        // BETWEEN is inclusive at both ends, so a row stamped exactly at the enable date or at the
        // cutoff is included.
        val rows = database.query(
            """
        SELECT * FROM CustomIcon
        WHERE item_type = 0
            AND flags & 2 == 0
            AND timestamp BETWEEN (?) AND (?)
            AND launcher_ippn == (?)
        """,
            startTimestamp,
            dayAgo,
            ippn
        )

        if (rows.isEmpty()) {
            return Success()
        }

        val appCache = worker.appCache.value

        val items = rows.mapNotNull {

            // Rows whose app is not found in the cache are left out of the payload. They are still
            // marked uploaded below, because that loop goes over rows, not items.
            val item = appCache.getSlotItem(it.key.sub, false) ?: return@mapNotNull null

            CustomIconInfo(
                item.itemContext.packageName,
                item.componentInfo.componentName.className,
                it.iconName,
                it.resourcePackage,
                it.resourceName,
                it.source,
                it.flags
            )
        }

        val b1 = HttpUrl.Builder().apply {
            ApiUrls.applyBase(this, false)
            addPathSegment("custom-icon-selections")
        }
        val request = b1.build()

        val json = ContentTypes.JSON

        val body = worker.prefsJson.value.encodeToString(
            ListSerializer(CustomIconInfo.serializer()),
            items
        ).toRequestBody(json)

        val cpu = worker.cpu.value
        // Without an account key the work is retried later instead of sending an unauthorized
        // request.
        val key = cpu.accountInfo()?.key ?: return Retry()

        val token = worker.events.value.dispatch()

        val builder2 = HttpRequestBody(token, key)

        val builder = Request.Builder().apply {
            url(request)
            ServiceLocator.authorize(this, builder2)
            method("POST", body)
        }
        val call = builder.build()

        try {
            NetworkClient.send(
                worker.account.value,
                call,
                Counter(24)
            )
        } catch (e: ServerUnreachableException) {
            // An unreachable server counts as transient and is retried, while other connection
            // errors end the work as Failure. In both cases no rows are marked.
            return Retry()
        } catch (e: ServerConnectionException) {
            return Failure()
        }

        rows.forEach { database.markUploaded(it.rowId) }

        return Success()
    }
}
