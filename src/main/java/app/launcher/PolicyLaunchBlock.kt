package app.launcher

import android.os.Bundle
import android.view.View
import kotlinx.coroutines.CoroutineScope

/**
 * AppShortcutItem.launch with a launch policy set: the policy is asked first (it may prompt), and
 * the app starts the usual way (navigator told, then ItemColumns.fallbackLaunch) only if it agrees.
 */
class PolicyLaunchBlock(
    private val columns: ItemColumns,
    private val item: AppShortcutItem,
    private val policy: LaunchPolicy,
    private val anchor: View?,
    private val callback: LaunchCallback?,
    private val opts: Bundle?,
    private val screenState: ScreenState?,
) : suspend (CoroutineScope) -> Unit {

    override suspend fun invoke(scope: CoroutineScope) {
        if (!policy.allowLaunch(item, screenState)) return
        (columns.navigator as Navigator).onLaunch(item.itemContext)
        columns.fallbackLaunch(item, anchor, callback, opts, 0)
    }
}
