package app.launcher

import android.content.Context
import android.graphics.drawable.Drawable
import android.os.Bundle
import android.os.Process
import android.view.View
import dralalio.launcher.settings.SettingsActivity
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.launch
import np.NPFog
import org.koin.core.context.GlobalContext

/**
 * One of the launcher's own fixed entries (key type 6: ItemFactory.create(sub), looked up by
 * ItemManager.lookupItem case 6; the drawer places those of subs 20, 21, 24, 30, 31 and 33 under
 * its settings and private-space headers; HomeScreenController's floating-button swipe action is one,
 * made by id like them). It stands for the launcher itself: its icon is the launcher app's, and so
 * is its label unless the sources name one. Launching the drawer's settings entry (sub 20) opens the
 * launcher's settings; the private space's entries act on the space as the search page's row does
 * (AppSearchProvider, SuggestionLoader: AppHelper.setQuietModeWithRetry): the locked space's one
 * entry (30) unlocks it, under the unlocked space's header the first (31) locks it again and the
 * last (33) installs apps into it (ShortcutCallback.openAppMarket). GUESS: 31 and 33 are told apart
 * only by their place (before and after the space's apps); 31 carries the search row's lock label,
 * 30 its unlock title. Nothing in the sources names what subs 21 and 24 (the drawer's rows under
 * the settings entry) show or do: they keep the launcher's label and do nothing.
 */
class DataItem(sub: Int, source: DataSource) : AppInfo(
    AppDetailsTarget((source as ItemComponents).context.packageName, Process.myUserHandle()),
    InstanceIdentifier(sub, TYPE),
    label(sub, source.context),
    TextMarkers.annotateMarkers(label(sub, source.context)),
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
        when (key.sub) {
            SETTINGS -> SettingsActivity.launch(v?.context ?: appContext, v)
            PRIVATE_SPACE_UNLOCK -> setPrivateSpaceLocked(false)
            PRIVATE_SPACE_LOCK -> setPrivateSpaceLocked(true)
            PRIVATE_SPACE_INSTALL -> GlobalContext.get().get<ShortcutCallback>().openAppMarket()
        }
    }

    /** Turns the private space's quiet mode on or off, offering a retry when it fails (as the search page's row). */
    private fun setPrivateSpaceLocked(locked: Boolean) {
        val koin = GlobalContext.get()
        koin.get<CoroutineScope>().launch {
            AppHelper.KIND_THIRTEEN.setQuietModeWithRetry(koin.get(), koin.get(), koin.get(), locked, ProfileType.PRIVATE_SPACE)
        }
    }

    companion object {
        const val TYPE = 6
        /** The sub id of the drawer's settings entry (AppDrawerPresenter's settings sentinel). */
        const val SETTINGS = 20
        /** The private space's entries in the drawer (AppDrawerPresenter): the locked space's one, and the unlocked space's first and last. */
        const val PRIVATE_SPACE_UNLOCK = 30
        const val PRIVATE_SPACE_LOCK = 31
        const val PRIVATE_SPACE_INSTALL = 33

        private fun label(sub: Int, context: Context): String = when (sub) {
            PRIVATE_SPACE_UNLOCK -> context.getString(NPFog.d(2124031063))
            PRIVATE_SPACE_LOCK -> context.getString(NPFog.d(2124031359))
            else -> appLabel(context)
        }

        private fun appLabel(context: Context): String =
            context.applicationInfo.loadLabel(context.packageManager).toString()
    }
}
