package app.launcher

import dralalio.launcher.icon.icon_pack.ApplyIconPackActivity

internal class IconPackApplier(
    private val activity: ApplyIconPackActivity,
    private val packageName: String
) {
    suspend fun applyPack() {
        // Icons are refreshed only when applying the pack reports a change; the activity finishes
        // either way.
        val shouldRefreshIcons = activity.iconEditor.applyIconPack(activity.getIconCache(), packageName, context = activity)
        if (shouldRefreshIcons) {
            activity.refreshIcons()
        }

        activity.finish()
    }
}
