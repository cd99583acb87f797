package dralalio.launcher.icon.icon_pack.custom_icon

import android.content.Context
import androidx.work.Constraints
import androidx.work.CoroutineWorker
import androidx.work.NetworkType
import androidx.work.OneTimeWorkRequest
import androidx.work.WorkerParameters
import app.launcher.Analytics
import app.launcher.CustomIconSyncTask
import app.launcher.Executor2
import app.launcher.HomeStore
import app.launcher.IconPackRepository
import app.launcher.ItemManager
import app.launcher.KoinAware
import app.launcher.MapperImpl
import app.launcher.RemoteConfig
import app.launcher.SettingsPrefs
import app.launcher.WorkScheduler
import dralalio.launcher.niagarald.Manager
import dralalio.launcher.savesystem.Database
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.launch
import kotlinx.serialization.json.Json
import org.koin.core.component.get
import org.koin.core.component.inject

/**
 * Work 1 ("CustomIconUploadWork.OneTime"): while the icon assistant is on and analytics, the
 * remote config's `allow_custom_icon_upload` and the app-categorization permission allow it, sends
 * the custom icons chosen for apps under the icon pack in use (at least six hours ago, since the
 * assistant was turned on) to the backend's `custom-icon-selections` for the signed-in account, and
 * marks them sent (CustomIconSyncTask). What the task reads, under its names: the settings, the
 * database, the item store, the account manager and the backend client.
 */
class CustomIconUploadWorker(
    context: Context,
    params: WorkerParameters,
) : CoroutineWorker(context, params), KoinAware {

    val settings: Lazy<SettingsPrefs> = lazy { SettingsPrefs(get()) }
    val analytics: Lazy<Analytics> = inject()
    val remoteConfig: Lazy<RemoteConfig> = inject()
    val profile: Lazy<SettingsPrefs> = settings
    val worker: Lazy<Database> = inject()
    val iconPack: Lazy<IconPackRepository> = inject()
    val appCache: Lazy<ItemManager> = inject()
    val prefsJson: Lazy<Json> = inject()
    val cpu: Lazy<Manager> = inject()
    val events: Lazy<MapperImpl> = inject()
    val account: Lazy<HomeStore> = inject()

    override suspend fun doWork(): Result = CustomIconSyncTask(this).run() as Result

    companion object {
        const val WORK_UPLOAD = 1

        /**
         * Enqueues the upload (kept while one is pending) to run once the device is online. GUESS:
         * what enqueues it is not in the sources; the weekly maintenance (MaintenanceTask) does.
         */
        @JvmStatic
        fun enqueue(scope: CoroutineScope, scheduler: Executor2) {
            val request = OneTimeWorkRequest.Builder(CustomIconUploadWorker::class.java)
                .setConstraints(Constraints.Builder().setRequiredNetworkType(NetworkType.CONNECTED).build())
                .build()
            scope.launch { (scheduler as WorkScheduler).enqueueUniqueOneTimeWork(WORK_UPLOAD, request, 1) }
        }
    }
}
