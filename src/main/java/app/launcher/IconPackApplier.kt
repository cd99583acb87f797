/*
 * Suspend function object that applies the named icon pack through the activity's icon editor. It
 * refreshes icons only when that call returns true, then finishes the activity.
 */
package app.launcher

import dralalio.launcher.icon.icon_pack.ApplyIconPackActivity
import kotlinx.coroutines.CoroutineScope

internal class IconPackApplier(
    private val activity: ApplyIconPackActivity,
    private val packageName: String
) : suspend (CoroutineScope) -> Unit {
    override suspend fun invoke(scope: CoroutineScope) {
        val shouldRefreshIcons = activity.iconEditor.applyIconPack(activity.getIconCache(), packageName, context = activity)
        if (shouldRefreshIcons) {
            activity.refreshIcons()
        }

        activity.finish()
    }
}
