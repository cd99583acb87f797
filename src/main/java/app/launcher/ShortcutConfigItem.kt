package app.launcher

import android.content.Context
import android.content.pm.LauncherActivityInfo
import android.graphics.drawable.Drawable
import android.os.Bundle
import android.view.View

/**
 * An app's shortcut config activity (ACTION_CREATE_SHORTCUT): resolving it starts the activity
 * and stores the shortcut it answers with (PinnedShortcutManager.requestShortcutConfig).
 */
open class ShortcutConfigItem(
    @JvmField val activityInfo: LauncherActivityInfo,
    sub: Int,
    components: ItemComponents,
) : AppInfo(AppDetailsTarget(activityInfo.componentName.packageName, activityInfo.user), InstanceIdentifier(sub, TYPE),
        activityInfo.label.toString(), TextMarkers.annotateMarkers(activityInfo.label.toString()), ItemFlags.DEFAULT,
        null, components) {

    override suspend fun loadIconInternal(context: Context, shouldBadge: Boolean): Drawable? =
        activityInfo.getIcon(0)

    /** Launching is resolving: the manager starts the config activity itself. */
    override fun launch(columns: ItemColumns, v: View?, callback: LaunchCallback?, opts: Bundle?) {}

    companion object {
        const val TYPE = 12
    }
}

/** A config activity of another user profile: from Android 8 it is started through LauncherApps. */
class ProfileShortcutConfigItem(
    @JvmField val launcherActivityInfo: LauncherActivityInfo,
    sub: Int,
    components: ItemComponents,
) : ShortcutConfigItem(launcherActivityInfo, sub, components)
