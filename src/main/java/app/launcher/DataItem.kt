package app.launcher

import android.content.Context
import android.graphics.drawable.Drawable
import android.os.Bundle
import android.os.Process
import android.view.View
import dralalio.launcher.settings.SettingsActivity

/**
 * One of the launcher's own fixed entries (key type 6: ItemFactory.create(sub), looked up by
 * ItemManager.lookupItem case 6; the drawer places those of subs 20, 21, 24, 30, 31 and 33 under
 * its settings and private-space headers; HomeScreenController's floating-button swipe action is one,
 * made by id like them). It stands for the launcher itself: its label and icon
 * are the launcher app's. Launching the drawer's settings entry (sub 20) opens the launcher's
 * settings; the other entries' taps are handled by the list that shows them, by their key.
 */
class DataItem(sub: Int, source: DataSource) : AppInfo(
    AppDetailsTarget((source as ItemComponents).context.packageName, Process.myUserHandle()),
    InstanceIdentifier(sub, TYPE),
    appLabel(source.context),
    TextMarkers.annotateMarkers(appLabel(source.context)),
    ItemFlags.DEFAULT,
    null,
    source,
) {
    /** The entry's id (its key's sub id): the floating button's swipe actions are such entries (4 the default, 90 the coin flip). */
    val actionId: Int
        get() = key.sub

    override suspend fun loadIconInternal(context: Context, shouldBadge: Boolean): Drawable? =
        context.applicationInfo.loadIcon(context.packageManager)

    private val appContext: Context = (source as ItemComponents).context

    override fun launch(columns: ItemColumns, v: View?, callback: LaunchCallback?, opts: Bundle?) {
        if (key.sub == SETTINGS) SettingsActivity.launch(v?.context ?: appContext, v)
    }

    companion object {
        const val TYPE = 6
        /** The sub id of the drawer's settings entry (AppDrawerPresenter's settings sentinel). */
        const val SETTINGS = 20

        private fun appLabel(context: Context): String =
            context.applicationInfo.loadLabel(context.packageManager).toString()
    }
}
