/*
 * Suspends until a completion object, which holds the continuation and listens on the model's
 * change notifier, finishes a shortcut pin request; a request failing the bitmap check is
 * cancelled at once.
 */
package app.launcher

import android.content.pm.LauncherApps
import android.content.pm.ShortcutInfo
import dralalio.launcher.shortcut.UserCanceledShortcutCreationException
import kotlinx.coroutines.suspendCancellableCoroutine

class PinShortcutHandler(
    private val manager: PinnedShortcutManager,
    private val request: LauncherApps.PinItemRequest,
    private val info: ShortcutInfo,
    private val host: AppDetailsTarget
) {
    suspend fun run(): LauncherModel = suspendCancellableCoroutine { source ->
        val completion = PinCompletion(manager, source, info, host)
        // Registered before the listener, so the cancel below also runs this callback.
        source.invokeOnCancellation(UiCallback(manager, 15, completion))
        val launcherModel = manager.launcherModel
        launcherModel.changeNotifier.addListener(completion)
        manager.pendingJob.reset()
        if (!BitmapConfigs.isAccepted(request)) {
            source.cancel(UserCanceledShortcutCreationException(0))
        }
    }
}
