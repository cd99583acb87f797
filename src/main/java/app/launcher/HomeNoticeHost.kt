package app.launcher

import android.content.Context
import android.os.Handler
import android.os.Looper
import android.view.View
import kotlinx.coroutines.MainScope
import kotlinx.coroutines.launch
import org.koin.core.context.GlobalContext

/**
 * The home screen's notice host (LauncherHost, a Koin singleton: WizardStep's StepLambda kind 9,
 * bound to HostActivity), which HomeActivity builds with its home list. It hears the launcher
 * manager (DefaultLauncherManager): when this build needs an update it shows the outdated-version
 * dialog (UpdateDialogActions' default case), whose button opens the app's store page. Each time
 * home comes to the front it runs the default-launcher notice (defaultLauncherNoticeCoroutine):
 * while another app is the default home, the notice is the sheet that offers to switch the
 * launcher (UpdateDialogActions 1; GUESS: the notice's own view is not in the sources). It queues
 * its own actions (NoticeActionHost) on the main thread. Its theme is LauncherHost's.
 */
class HomeNoticeHost : LauncherHost, LauncherObserver, NoticeActionHost {
    private val handler = Handler(Looper.getMainLooper())
    private var notice: DialogBuilder? = null

    init {
        (remoteConfig as DefaultLauncherManager).addObserver(this)
    }

    override fun getContext(): Context = koin<Context>()

    /** The launcher manager (its update check and default-launcher state), under the name the notice reads it. */
    override fun getRemoteConfig(): Any = koin<DefaultLauncherChecker>()

    override fun getAnalytics(): Analytics = koin<Analytics>()

    override fun getNoticeHost(): Any = this

    override fun addAction(action: () -> Unit) {
        handler.post(action)
    }

    override fun onUpdateRequired(updateRequired: Boolean) {
        if (updateRequired) {
            (koin<CacheableEntry>() as Navigator).showAlert(UpdateDialogActions(this, 2))
        }
    }

    /** Home came to the front: the default-launcher notice runs, anchored to the home screen's root. */
    fun onHomeShown(anchor: View) {
        MainScope().launch { defaultLauncherNoticeCoroutine(anchor) }
    }

    override fun showNotice(anchor: View) {
        if (notice == null) {
            notice = SheetRenderer.show(anchor.context, koin<Payload>().hapticsManager, UpdateDialogActions(this, 1))
        }
    }

    override fun dismissNotice() {
        notice?.dismiss()
        notice = null
    }

    private inline fun <reified T : Any> koin(): T = GlobalContext.get().get(T::class, null, null)
}
