/*
 * Binds, configures, sizes and stores home-screen app widgets. Widget ids come from the newest
 * live host, the host whose reference was added last. The system then binds the id to a provider,
 * either directly or through its bind screen. If the provider asks for setup, its configure
 * activity runs and its result is awaited. The widget's row is written through appCache, and the
 * matching entry is replaced in the home model's widget list on the main thread. Any failure along
 * the way gives the allocated id back to the host. Size bounds are cached per widget id in
 * widgetInfoCache, and removing an id clears its cache entry.
 */
package app.launcher

import android.app.Activity
import android.app.ActivityOptions
import android.appwidget.AppWidgetManager
import android.appwidget.AppWidgetProviderInfo
import android.content.ActivityNotFoundException
import android.content.Context
import android.content.Intent
import android.database.SQLException
import android.os.Bundle
import android.os.TransactionTooLargeException
import android.util.SparseArray

import dralalio.launcher.R
import dralalio.launcher.shortcut.AddItemActivity
import dralalio.launcher.util.exception.EntityException
import dralalio.launcher.widget.UserCanceledWidgetCreationException
import dralalio.launcher.widget.WidgetCreationException

import java.lang.ref.WeakReference

import kotlinx.coroutines.CancellationException
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext

class WidgetBinder(
    @JvmField val context: Context,
    private val packageManager: UserProfileManager,
    private val dispatcher: ActivityLiveData,
    @JvmField val scope: CoroutineScope,
    private val appCache: AppCache,
    @JvmField val rules: Rules,
    private val networkService: NetworkService
) : AboutStore, WidgetCallbacks {
    /**
     * Null when no AppWidgetManager is available; id allocation then fails with code 2, and
     * provider queries return an empty list.
     */
    @JvmField val appWidgetManager: AppWidgetManager? = AppWidgetManager.getInstance(context)

    /**
     * Weak references, so hosts that are no longer used can be collected; currentHost skips
     * entries whose host is gone.
     */
    private val hostRefs = ArrayList<WeakReference<ActionResolver>>()
    private val lruCache = android.util.LruCache<Int, Any>(8)

    private val stateHolder = ListenerRegistry()

    /**
     * Size bounds keyed by widget id, filled lazily by getWidgetSize and dropped by
     * removeWidget(id).
     */
    private val widgetInfoCache = SparseArray<PaddingEntry>()

    override fun requestRefresh() {
        // Cancels every job held in stateHolder, newest first; each entry is cast to a coroutine
        // Job.
        stateHolder.forEachReversed { (it as kotlinx.coroutines.Job).cancel() }
    }

    /** The widgets' size bounds by widget id, under the name WidgetViewHolder fills them by. */
    val widgetProviders: SparseArray<PaddingEntry> get() = widgetInfoCache

    /** Makes host the newest host (the home screen's, made with its activity). */
    fun addHost(host: ActionResolver) {
        hostRefs.add(WeakReference(host))
    }

    /**
     * Drops a placed widget that can no longer be shown (its provider is gone, WidgetViewHolder):
     * its id is given back to the host, its Widget row leaves the item store and it leaves the home
     * screen's widgets.
     */
    fun removeWidget(item: AppUsageEntry) {
        // The id goes back to the host and its cached size bounds are dropped first,
        // synchronously.
        removeWidget(item.appWidgetId)
        // Posted, so the home list does not change during the bind pass that found the widget gone.
        android.os.Handler(android.os.Looper.getMainLooper()).post {
            (org.koin.core.context.GlobalContext.get().get<AppLifecycle>() as LauncherModelImpl).widgets.remove(item)
        }
        scope.launch {
            // Row deletion runs in scope, so it may finish after the home list has already dropped
            // the item.
            appCache.queryItems(20, ValueTransform { callback -> (callback as UpdateCallback).delete(item.key) })
        }
    }

    /**
     * A restored widget got a new id (WidgetViewHolder's RebindWidgetTask): its row is stored again
     * under that id with the flags left after binding, then the configure step runs if they ask
     * for it (flag 4) and, once it is done, the flag is cleared.
     */
    suspend fun rebindWidget(item: AppUsageEntry, newId: Int, flags: Int) {
        // The entry returned here is the one now in the widget list, so the second store below
        // must match against it, not against item.
        val rebound = storeWidget(item, newId, flags)
        if (flags and 4 == 4) {
            try {
                configureWidget(newId)
            } catch (e: WidgetCreationException) {
                // Not configured: the widget keeps its pending configure flag and shows nothing.
                return
            }
            // With flags 5, for example, this stores 5 and not 4, which gives 1 and keeps the
            // other bits.
            storeWidget(rebound, newId, flags and 4.inv())
        }
    }

    /** A restored widget whose provider has no configure step is done (FinishRestoreTask): flag 4 is cleared. */
    suspend fun finishRestore(item: AppUsageEntry) {
        storeWidget(item, item.appWidgetId, item.flags and 4.inv())
    }

    /** A resized widget's new height (WidgetResizeSheet's confirm) is stored; home shows it from then on. */
    suspend fun storeHeight(item: AppUsageEntry, height: Int): AppUsageEntry = storeWidget(item, item.appWidgetId, item.flags, height)

    /** Stores item's row with widgetId, flags and height; the item made from it takes its place on the home screen. */
    private suspend fun storeWidget(item: AppUsageEntry, widgetId: Int, flags: Int, height: Int = item.record.height): AppUsageEntry {
        // The row is rebuilt field by field, and only widgetId, height and flags take the new
        // values. Alignment is set after construction because the constructor does not take it.
        val row = item.record
        val updated = UsageRecord(row.id, row.packageName, row.className, row.user, row.timeStamp, widgetId,
                row.label, row.title, row.sectionLabel, row.width, height, flags).also { it.alignment = row.alignment }
        val stored = appCache.queryItems(19, ValueTransform { callback -> (callback as UpdateCallback).insert(updated) }) as AppUsageEntry
        withContext(Dispatchers.Main) {
            val widgets = (org.koin.core.context.GlobalContext.get().get<AppLifecycle>() as LauncherModelImpl).widgets
            // Entries are matched by equality with the old item; if none matches, the list keeps
            // its items and the stored entry is only in the database.
            widgets.setItems(widgets.items.map { if (it == item) stored else it }, true)
        }
        return stored
    }

    internal fun removeWidget(id: Int) {
        // -1 marks a widget with no allocated id, so there is nothing to free or uncache.
        if (id != -1) {
            currentHost()?.deleteAppWidgetId(id)
            widgetInfoCache.remove(id)
        }
    }

    internal fun launchWidgetSetup(item: AppUsageEntry) {
        scope.launch {
            try {
                configureWidget(item.appWidgetId)
            } catch (e: UserCanceledWidgetCreationException) {
                // Backing out of the setup screen leaves the widget as it was.
            }
        }
    }

    /**
     * Searches from the end of the list, so the most recently added live host wins. Returns null
     * only when every reference has been cleared or none were added.
     */
    fun currentHost(): ActionResolver? {
        if (hostRefs.isNotEmpty()) {
            for (i in hostRefs.indices.reversed()) {
                val host = hostRefs[i].get()
                if (host != null) return host
            }
        }
        return null
    }

    @Throws(WidgetCreationException::class)
    suspend fun configureWidget(id: Int) {
        // Both the activity and a host are required; a missing one is reported as code 3 before
        // anything is launched.
        val activityRef = dispatcher.getActivityRef()
        val host = currentHost() ?: throw WidgetCreationException(3, null, null)
        try {
            val options = if (FeatureFlags.useNewAnimation) {
                ActivityOptions.makeBasic().toBundle()
            } else {
                ActivityOptions.makeCustomAnimation(context, R.anim.slide_in_bottom, R.anim.slide_out_top).toBundle()
            }
            val activity = activityRef.get() as BaseActivity?
                ?: throw WidgetCreationException(3, null, null)
            // The same request code, 5397, is passed to the launch and to awaitResult, which pairs
            // the returned result with this launch.
            host.startAppWidgetConfigureActivityForResult(activity, id, 0, 5397, options)
            val result = dispatcher.awaitResult(5397)
            // A null result counts as not OK, the same as a cancel.
            if (result?.resultCode != Activity.RESULT_OK) throw UserCanceledWidgetCreationException(0)
        } catch (e: CancellationException) {
            throw e
        } catch (e: WidgetCreationException) {
            throw e
        } catch (e: Exception) {
            throw WidgetCreationException(1, e, null)
        }
    }

    @Throws(WidgetCreationException::class)
    suspend fun bindAndConfigure(info: AppWidgetItem, isPrivateSpace: Boolean, hint: Bundle?, awaitSetup: Boolean, pinItemHolder: PinRequestHost?): AppUsageEntry {
        val provider = info.providerInfo
        // Allocation happens before the try below; if allocation fails it has already freed its
        // own id.
        val id = allocateWidgetId(provider, hint)

        try {
            // The configure step runs only if setup is awaited and the provider declares a
            // configure activity. It is skipped when legacyBindCheck and canBind are both on and
            // the provider's feature mask has bits 1 and 4 set; features 5, for example, has both
            // bits and skips configuration.
            if (awaitSetup && provider.configure != null && !(FeatureFlags.legacyBindCheck && FeatureFlags.canBind && (AndroidApiCompat.getWidgetFeatures(provider) and 1) == 1 && (AndroidApiCompat.getWidgetFeatures(provider) and 4) == 4)) {
                configureWidget(id)
            }

            if (pinItemHolder != null) {
                val activity = pinItemHolder as AddItemActivity
                // A pin request that is no longer valid is reported and its activity finished. The
                // throw then reaches the catch below, which frees the id.
                if (!activity.pinItemRequest.isValid) {
                    ErrorReporter.report(IllegalStateException("Pin request invalid"), null)
                    activity.finish()
                    throw WidgetCreationException(3, null, null)
                }
            }

            return loadWidgetState(id, provider, isPrivateSpace)
        } catch (e: WidgetCreationException) {
            // Any creation failure after allocation, including a canceled setup, frees the id
            // before rethrowing.
            removeWidget(id)
            throw e
        }
    }

    suspend fun requestWidgetList(component: List<AppUsageEntry>, callback: Function2<AppUsageEntry, Any?, Unit>): Any? {
        val request = UiCallback(component, 22, callback)
        return appCache.queryItems(18, request)
    }

    fun getWidgetSize(item: AppUsageEntry): PaddingEntry {
        val widgetId = item.appWidgetId
        // A cached entry wins, even over later flag changes on the item.
        widgetInfoCache.get(widgetId)?.let { return it }

        // With flag 2 no provider is looked up. With flag 1 the provider is found by component.
        // Otherwise the manager is asked for the info bound to the id.
        val widgetInfo = if (!item.hasFlag(2)) {
            if (item.hasFlag(1)) {
                findProviderInfo(item.componentRef)
            } else {
                appWidgetManager?.getAppWidgetInfo(widgetId)
            }
        } else null

        widgetInfo?.let {
            val entry = WidgetSizes.buildEntry(it, context, item.isInPopup())
            widgetInfoCache.put(widgetId, entry)
            return entry
        }

        // Fallback when no provider info is found: the minimum height is also the lower end of the
        // height range, and the upper end depends on whether the item is in a popup.
        val minHeight = TextFormatter.getDimensionPixels(context, R.dimen.widget_virtual_cell_height)
        val minWidth = TextFormatter.getDimensionPixels(context, R.dimen.widget_min_resize_width)
        val maxHeightRes = if (item.isInPopup()) R.dimen.widget_max_resize_height_popup else R.dimen.widget_max_resize_height_home
        val maxHeight = TextFormatter.getDimensionPixels(context, maxHeightRes)
        return PaddingEntry(minHeight, minWidth, minHeight..maxHeight)
    }

    @Throws(WidgetCreationException::class)
    private suspend fun allocateWidgetId(providerInfo: AppWidgetProviderInfo, options: Bundle?): Int {
        val widgetManager = appWidgetManager ?: throw WidgetCreationException(2, null, "AppWidgetManager is null")
        val provider = providerInfo.provider
        val profile = providerInfo.profile
        val host = currentHost() ?: throw WidgetCreationException(2, null, "Couldn't allocate ID")
        val id = host.allocateAppWidgetId()
        // Binding succeeds silently only if the system allows it; otherwise the user is asked
        // through the system bind screen.
        if (widgetManager.bindAppWidgetIdIfAllowed(id, profile, provider, options)) {
            return id
        }

        val intent = Intent(AppWidgetManager.ACTION_APPWIDGET_BIND)
            .putExtra(AppWidgetManager.EXTRA_APPWIDGET_ID, id)
            .putExtra(AppWidgetManager.EXTRA_APPWIDGET_PROVIDER, provider)
            .putExtra("appWidgetProviderProfile", profile)
        val result = try {
            // If no activity can handle the bind intent, the id is freed and the failure is
            // reported as code 1.
            dispatcher.startForResult(intent, 5398)
        } catch (e: ActivityNotFoundException) {
            removeWidget(id)
            throw WidgetCreationException(1, e, null)
        }

        // Any result other than OK, including null, frees the id and is treated as a user cancel.
        if (result?.resultCode == Activity.RESULT_OK) return id
        removeWidget(id)
        throw UserCanceledWidgetCreationException(0)
    }

    fun findProviderInfo(componentRef: AppComponentRef): AppWidgetProviderInfo? {
        // Only providers of the component's package and user are searched, and the match is by
        // exact component name.
        return queryProviders(AppDetailsTarget(componentRef.componentName.packageName, componentRef.user), allowConfigurable = false)
            .firstOrNull { componentRef.componentName == it.provider }
    }

    @Throws(WidgetCreationException::class)
    private suspend fun loadWidgetState(id: Int, providerInfo: AppWidgetProviderInfo, isPrivateSpace: Boolean): AppUsageEntry {
        // -1 is the no-id marker from removeWidget and must never reach the store.
        require(id != -1) { "id invalid" }

        try {
            // Database and entity failures become code 1 creation errors, which bindAndConfigure
            // turns into freeing the id.
            val serializer = appCache.queryItems(17, WidgetInstallAction(isPrivateSpace, this, providerInfo, id)) as AppUsageEntry
            return serializer
        } catch (e: EntityException) {
            throw WidgetCreationException(1, e, null)
        } catch (e: SQLException) {
            throw WidgetCreationException(1, e, null)
        }
    }

    private fun queryProviders(c: AppDetailsTarget?, allowConfigurable: Boolean): ArrayList<AppWidgetProviderInfo> {
        var providers: List<AppWidgetProviderInfo> = emptyList()

        appWidgetManager?.let { manager ->
            try {
                // Without a target, providers from all user profiles are merged. With a target,
                // either the per-package query is used, or the profile's list is filtered to that
                // package.
                providers = if (c == null) {
                    packageManager.getUserProfiles().flatMap { manager.getInstalledProvidersForProfile(it) }
                } else {
                    val user = c.userHandle
                    if (FeatureFlags.useInstalledProviders) {
                        manager.getInstalledProvidersForPackage(c.packageName, user)
                    } else {
                        manager.getInstalledProvidersForProfile(user).toMutableList().apply {
                            retainAll { it.provider.packageName == c.packageName }
                        }
                    }
                }
            } catch (ignored: TransactionTooLargeException) {
            }
        }

        val isHuawei = if (DeviceInfo.isManufacturer("huawei")) {
            // EMUI builds report their version through a hidden system property
            var emuiVersion: String? = null
            try {
                val value = Class.forName("android.os.SystemProperties")
                    .getDeclaredMethod("get", String::class.java)
                    .invoke(null, "ro.build.version.emui") as String?
                emuiVersion = if (!value.isNullOrEmpty()) value else ""
            } catch (e: Exception) {
                ErrorReporter.report(e)
            }
            // Counts as Huawei when the property lookup failed, so emuiVersion stays null, or when
            // it returned a non-empty value. An empty result counts as not Huawei.
            emuiVersion == null || emuiVersion.length > 0
        } else {
            false
        }
        val isHonor = DeviceInfo.isManufacturer("honor")

        // When allowConfigurable and canBind are both on, providers with feature bit 2 are
        // removed. Otherwise packages containing "huawei" or starting with "com.android." are
        // removed on Huawei, and packages containing "honor" on Honor.
        return providers.filterNot { info ->
            if (allowConfigurable && FeatureFlags.canBind && (AndroidApiCompat.getWidgetFeatures(info) and 2) == 2) {
                true
            } else {
                val packageName = info.provider.packageName
                if (isHuawei) {
                    packageName.contains("huawei", ignoreCase = true) ||
                            packageName.startsWith("com.android.", ignoreCase = false)
                } else {
                    isHonor && packageName.contains("honor", ignoreCase = true)
                }
            }
        } as ArrayList<AppWidgetProviderInfo>
    }

    /** Stores the widget's row again with other flags (ChunkedFetchJob clears its restore bits). */
    suspend fun loadChunk(item: AppUsageEntry, flags: Int) {
        // Unlike storeWidget, only the row is saved, with the widget id and height kept; the home
        // list is not updated.
        val row = item.record
        val updated = UsageRecord(row.id, row.packageName, row.className, row.user, row.timeStamp, row.widgetId,
                row.label, row.title, row.sectionLabel, row.width, row.height, flags).also { it.alignment = row.alignment }
        appCache.queryItems(19, ValueTransform { callback -> (callback as UpdateCallback).save(updated) })
    }

    companion object {
    }
}
