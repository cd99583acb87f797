/*
 * Base type for launcher items that holds an item's identity, its user-profile flags and its icon
 * caches, while subclasses supply icon loading, launching and capability overrides. loadIcon and
 * loadIconBadged first read a cache, then call loadIconInternal and store its result, so each item
 * usually loads each icon variant once. Equality and hashing rest on key alone, so instances with
 * equal keys count as the same item in sets and maps such as the hidden-app collection.
 * launchWithAnimation builds ActivityOptions from the tapped view and passes them as a Bundle to
 * the subclass's launch.
 */
package app.launcher

import android.app.ActivityOptions
import android.content.Context
import android.content.Intent
import android.graphics.Rect
import android.graphics.drawable.ColorDrawable
import android.graphics.drawable.Drawable
import android.os.Bundle
import android.view.View
import android.widget.Toast
import dralalio.launcher.R
import java.util.concurrent.atomic.AtomicInteger

abstract class AppInfo(@JvmField val itemContext: AppDetailsTarget, @JvmField val key: InstanceIdentifier, @JvmField val title: String,
                       @JvmField val displayTitle: ItemTitle, @JvmField val flags: ItemFlags, @JvmField val rank: Int?,
                       components: ItemComponents) : ItemState {
    @JvmField val context: Context = components.context
    val iconStore = components.iconStore
    val userResolver = components.userResolver
    /**
     * Taken from a counter shared by every instance and subclass and starting at 0, so even two
     * items with equal keys get distinct itemIds.
     */
    @JvmField val itemId = nextId.getAndIncrement()

    /** An item's details (its options sheet) are opened for the item itself (Prefs.showDetails). */
    override fun getItem(): AppInfo = this
    @JvmField val isPrimaryUser: Boolean
    @JvmField val isPrivateSpace: Boolean

    /**
     * The profile type is looked up once at construction; a null userHandle leaves profileType
     * null, so both flags become false.
     */
    init {
        val profileType = itemContext.userHandle?.let {
            userResolver.getProfileType(it)
        }
        isPrimaryUser = profileType == ProfileType.PRIMARY
        isPrivateSpace = profileType == ProfileType.PRIVATE_SPACE
    }

    /**
     * Computed on first access, including through hasUsageStatsIntent. The NONE mode adds no
     * locking, so first access should come from one thread.
     */
    val usageStatsIntent by lazy(LazyThreadSafetyMode.NONE, ::makeUsageStatsIntent)
    /**
     * Falls back to 0 when rank is null.
     */
    @JvmField val defaultIconRes = rank ?: 0

    var timestamp: Long = 0

    private var cachedIcon: Drawable? = null
    private var cachedBadgeIcon: Drawable? = null

    /**
     * With usesIconStore the icon lives in the shared store under key, otherwise in this instance.
     * An override of usesIconStore must return a stable value, or reads and writes would reach
     * different caches.
     */
    private fun getCachedIcon(): Drawable? = if (usesIconStore) {
        require(usesIconStore)
        iconStore.iconCache[key]
    } else {
        cachedIcon
    }

    private fun getCachedBadgeIcon(): Drawable? = if (usesIconStore) {
        require(usesIconStore)
        iconStore.badgeCache[key]
    } else {
        cachedBadgeIcon
    }

    /**
     * The badged icon has its own cache slot, so it and the plain icon never overwrite each other.
     * Nothing stops two concurrent calls from both loading, and in that case the last write wins.
     */
    suspend fun loadIconBadged(context: Context): Drawable {
        getCachedBadgeIcon()?.let {
            return it
        }

        // A null result becomes a fully transparent ColorDrawable and is cached, so a failed load
        // is not retried on later calls.
        val dr = loadIconInternal(context, true) ?: ColorDrawable(0)

        if (usesIconStore) {
            require(usesIconStore)
            iconStore.badgeCache[key] = dr
        } else {
            this.cachedBadgeIcon = dr
        }

        return dr
    }

    suspend fun loadIcon(context: Context): Drawable {
        getCachedIcon()?.let {
            return it
        }

        val dr = loadIconInternal(context, false) ?: ColorDrawable(0)

        if (usesIconStore) {
            require(usesIconStore)
            iconStore.iconCache[key] = dr
        } else {
            this.cachedIcon = dr
        }

        return dr
    }

    abstract suspend fun loadIconInternal(context: Context, shouldBadge: Boolean): Drawable?

    abstract fun launch(
        columns: ItemColumns,
        v: View?,
        callback: LaunchCallback?,
        opts: Bundle?,
    )

    open val isAvailable: Boolean
        get() = false

    open fun getCreationTime(): Long? {
        return null
    }

    fun hasCreationTime(): Boolean {
        return getCreationTime() != null
    }

    open val isMovable: Boolean
        get() = true

    // Overridden by AppShortcutItem from its flag bits.
    open val isSelectable: Boolean
        get() = true

    open val isUnrestricted: Boolean
        get() = true

    open val isLaunchable: Boolean
        get() = true

    open val isRemovable: Boolean
        get() = true

    open suspend fun fetchItemData(dataSource: ItemDataSource): Any? {
        // Any ItemDataSource that is not an ItemDataLoader makes this cast throw
        // ClassCastException.
        return (dataSource as ItemDataLoader).loadData(this, false)
    }

    open val isShortcut: Boolean
        get() = this is AppShortcutItem

    protected open fun makeUsageStatsIntent(): Intent? = null

    open val hasPopup: Boolean
        get() = true

    suspend fun loadItemData(dataSource: ItemDataSource): FeedList? {
        // Because hasPopup defaults to true, a subclass that keeps that default must return a
        // non-null FeedList, or the check below throws IllegalStateException.
        val result = fetchItemData(dataSource) as FeedList?

        // a result is required exactly when hasPopup is set
        check((result == null) != hasPopup)
        return result
    }

    open val hasUsageStatsIntent: Boolean
        get() = usageStatsIntent != null

    open val isVisible: Boolean
        get() = true

    /** The user hid the app (the item options' "hide"): it stands in the hidden feed (LauncherModelImpl.hiddenApps). */
    open val isHidden: Boolean
        get() = this in (org.koin.core.context.GlobalContext.get().get<AppLifecycle>() as LauncherModelImpl).hiddenApps

    /**
     * True only for private-space items whose isVisible is overridden to return false.
     */
    fun isHiddenPrivate(): Boolean {
        return isPrivateSpace && !isVisible
    }

    fun launchUsageStats(view: View) {
        // When no intent exists, the user sees an error toast instead.
        usageStatsIntent?.let {
            ActivityLauncher.launch(context, it, view)
        } ?: Toast.makeText(context, R.string.error_unknown, Toast.LENGTH_SHORT).show()
    }

    open val isPersistable: Boolean
        get() {
            return this is AppShortcutItem
        }

    // sub id must fit in 24 bits and type in 8 bits
    fun checkPersistable() {
        // Using ushr also rejects negative values. For example, sub 0xFFFFFF passes, but 0x1000000
        // shifts to 1 and fails, and so does -1.
        check(key.sub != 0) { "SubId of $key is 0" }
        check(key.sub ushr 24 == 0) { "SubId of $key exceeds bit range" }
        check(key.typ ushr 8 == 0) { "Type of $key type exceeds bit range" }
        check(isPersistable) { "$this is not persistable because isPersistable is false." }
    }

    open val isPinned: Boolean
        get() = false

    open val usesIconStore: Boolean
        get() = false

    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        if (other !is AppInfo) return false
        // Only key is compared, so subclass state and itemId play no part.
        return key == other.key
    }

    override fun hashCode(): Int {
        // Derived from key alone, matching equals.
        return key.toKey()
    }

    override fun toString(): String {
        // Prints only the key and masks the rest.
        return "Ii(l=***, i=$key)"
    }

    open val canAnimate: Boolean
        get() = this is AppShortcutItem

    open fun animateFromBounds(t: ItemTransition, bounds: Rect?, options: Bundle?) {
        // canAnimate defaults to true only for AppShortcutItem, so other items throw
        // IllegalArgumentException here unless they override it.
        require(canAnimate)

        t.openAppDetails(
            itemContext,
            null,
            bounds,
            options,
        )
    }

    fun launchWithAnimation(
        columns: ItemColumns,
        view: View?,
        callback: LaunchCallback? = null,
    ) {
        // Without a view, a slide animation is used. With a view, the scale-up starts from the
        // largest centered square of the view.
        val options = when (view) {
            null -> {
                ActivityOptions.makeCustomAnimation(
                    context,
                    R.anim.slide_in_bottom,
                    R.anim.slide_out_top,
                )
            }

            else -> {
                val viewW = view.measuredWidth
                val viewH = view.measuredHeight
                if (viewW >= viewH) {
                    // For a 200x100 view, x = 50, so the square is 100x100 at (50, 0). An odd
                    // difference is rounded down by integer division.
                    val x = (viewW - viewH) / 2

                    ActivityOptions.makeScaleUpAnimation(view, x, 0, viewH, viewH)
                } else {
                    val y = (viewH - viewW) / 2

                    ActivityOptions.makeScaleUpAnimation(view, 0, y, viewW, viewW)
                }
            }
        }

        launch(columns, view, callback, options.toBundle())
    }

    companion object {
        @JvmField val appItemType = SortComparator3(18)
        @JvmField val smartComparator = SortComparator3(19)
        @JvmField val plainComparator = SortComparator3(20)
        // The default item order; callers name it comparator, COMPARATOR or ORDER_COMPARATOR.
        @JvmField val comparator = appItemType
        @JvmField val COMPARATOR = appItemType
        @JvmField val ORDER_COMPARATOR = appItemType
        private val nextId = AtomicInteger()
        @JvmField val loadedItems = LinkedHashMap<Any?, Int>()
    }
}
