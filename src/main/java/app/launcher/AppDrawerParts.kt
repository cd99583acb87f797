package app.launcher

import android.database.ContentObserver
import android.os.Handler
import android.provider.Settings
import android.view.View
import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView
import org.koin.core.context.GlobalContext
import org.koin.core.parameter.parametersOf

// The app drawer's parts that AppDrawerPresenter names and the tree does not hold: its section
// headers, its section markers, its top padding row, its rows with their header, and the observer
// of the private space setting.

/**
 * A section of the drawer's list (the favourites star, the private space, the settings): its
 * small icon, its title, its id and the icon of its action.
 */
class AppDrawerItem(
    @JvmField val icon: Int,
    @JvmField val title: String? = null,
    @JvmField val id: Long = OptionIdGenerator.counter.getAndIncrement(),
    @JvmField val actionIcon: Int = 0,
)

/** A section marker of the drawer's sections list: the header and where it starts (-1 for the star, above the rows). */
class SparseItem(@JvmField val header: AppDrawerItem, @JvmField val position: Int)

/** The blank row at the top of the drawer's list, as high as the favourites' top padding (view type 3: GUESS). */
class PaddingItem(@JvmField val height: Int) : LaunchCallback(VIEW_TYPE) {
    override fun isContentSame(other: LaunchCallback): Boolean =
        other is PaddingItem && other.height == height

    override fun bindViewHolder(holder: ContextViewHolder) {
        val view = holder.itemView
        view.layoutParams = (view.layoutParams ?: RecyclerView.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, 0))
            .also { it.height = height }
    }

    companion object {
        const val VIEW_TYPE = 3

        /** Its holder: an empty view. */
        @JvmStatic
        fun createHolder(parent: ViewGroup, setup: ViewHolderSetup): ContextViewHolder =
            ContextViewHolder(setup, View(parent.context).apply {
                layoutParams = RecyclerView.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, 0)
            }, false)
    }
}

/** An app row of the drawer under its section header (the private space's, the settings'), or under none. */
class DrawerElement(order: Int, item: AppInfo, @JvmField val header: AppDrawerItem?) :
    Element(order, item, 0L, null, 12)

/** The drawer's rows as AppDrawerPresenter writes them: the item, its order and its section header. */
fun Element(order: Int = 0, item: AppInfo, header: AppDrawerItem? = null): Element =
    DrawerElement(order, item, header)

/** Watches the setting that hides the private space's entry; a change builds the drawer's list again. */
class PrivateSpaceObserver(
    private val kind: Int,
    handler: Handler,
    private val page: AppDrawerPresenter,
) : ContentObserver(handler) {
    override fun onChange(selfChange: Boolean) {
        page.initPrivateSpaceState()
        page.refresh()
    }
}

/** Reads whether the private space's entry is hidden (the system setting hide_privatespace_entry_point). */
fun AppDrawerPresenter.initPrivateSpaceState() {
    privateSpaceHidden = Settings.Secure.getInt(context.contentResolver, "hide_privatespace_entry_point", 0) == 1
}

/** The drawer page of a home page (the Koin factory in HomePageDefinitions). */
fun drawerPage(home: HomeScreenController): AppDrawerPresenter =
    GlobalContext.get().get(AppDrawerPresenter::class, null) { parametersOf(home) }
