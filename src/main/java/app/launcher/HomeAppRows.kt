package app.launcher

import android.view.View
import org.koin.core.context.GlobalContext

/**
 * The home list's row of one app: the row a home source made for it (a PagedRequest: its kind is
 * the view type, 14 for the most-used apps, its pageSize the app's position in the source). It
 * sorts below the page's own rows and cards, then by source (most used, shortcuts, pinned: the
 * sources' order, GUESS) and position.
 */
class HomeAppRow(@JvmField val request: PagedRequest, group: NotificationGroup? = null) :
    AppListItem(request.pageSize, request.item, request.requestKind) {
    /** The titles of the app's notifications when the row was made (its dot and preview), in the group's order. */
    @JvmField val notifications: List<CharSequence?> = group?.items?.map { it.title }.orEmpty()

    private val sourceRank: Int
        get() = when (viewType) {
            14 -> 0
            10 -> 1
            else -> 2
        }

    override fun contentEquals(other: Any?): Boolean =
        other is HomeAppRow && other.app == app && other.app.title == app.title && other.viewType == viewType && other.hidesLabel == hidesLabel &&
            other.notifications == notifications

    /** The app's icon and label, drawn by the request (an Element) into its holder; no label while labels are hidden. */
    override fun bindViewHolder(holder: ContextViewHolder) {
        request.bindViewHolder(holder)
        if (hidesLabel) {
            (holder as RevealAnimator).titleView.text = ""
        }
        (holder as HomeAppHolder).showNotifications(notifications)
    }

    /** A tap starts the app through the home controller. */
    override fun onItemClick(columns: ItemColumns, holder: ContextViewHolder, view: View) {
        request.onItemClick(columns, holder, view)
    }

    /**
     * A long press opens the app's pop-up (PopupPresenter.showPopup, with the row's columns and
     * request, as the row's long-click callback is called); it shows the app's options.
     */
    override fun invoke(owner: Any?, holder: ContextViewHolder, view: View): Boolean {
        GlobalContext.get().get<PopupPresenter>(PopupPresenter::class).showPopup(app, owner as ItemColumns, request, view)
        return true
    }

    override fun compareTo(other: Any?): Int {
        if (other !is HomeAppRow) return 1
        val bySource = sourceRank.compareTo(other.sourceRank)
        return if (bySource != 0) bySource else order.compareTo(other.order)
    }
}

/**
 * The home page's row decorator (BaseScreenPresenter.decorator, ScopeBinding 5): a source's app row
 * becomes a home app row, with the app's notifications while the notifications controller shows
 * them (NOTIFICATION_DOTS); a home row stays as it is.
 */
class HomeRowDecorator(private val notifications: ResolverBase) : ItemDecoratorImpl {
    override fun decorate(item: Any): HomeRow = when (item) {
        is HomeRow -> item
        is PagedRequest -> HomeAppRow(item, notifications.lookupState(item.item))
        else -> throw IllegalArgumentException("Not a home row: $item")
    }
}
