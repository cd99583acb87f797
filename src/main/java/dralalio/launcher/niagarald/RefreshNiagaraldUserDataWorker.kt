package dralalio.launcher.niagarald

import android.content.Context
import androidx.work.CoroutineWorker
import androidx.work.WorkerParameters
import app.launcher.Executor2
import app.launcher.KoinAware
import app.launcher.RemoteConfig
import app.launcher.WorkScheduler
import app.launcher.refreshUserData
import org.koin.core.component.get
import org.koin.core.component.inject

/**
 * Work 4 ("NiagaraldUserDataRefreshWork.Periodically", enqueued daily by [Manager] on sign-in):
 * renews the signed-in account's session token when it is expired or older than the remote
 * config's `niagarald_jwt_refresh_interval`, and cancels itself once no account is signed in
 * (app.launcher.refreshUserData).
 */
class RefreshNiagaraldUserDataWorker(
    context: Context,
    params: WorkerParameters,
) : CoroutineWorker(context, params), KoinAware {

    internal val session: Lazy<Manager> = inject()
    internal val scheduler: Lazy<WorkScheduler> = lazy { get<Executor2>() as WorkScheduler }
    internal val options: Lazy<RemoteConfig> = inject()

    override suspend fun doWork(): Result = refreshUserData() as Result
}
