/*
 * Mirrors the system's posted notifications into a per-app group cache, attaching ranking data to
 * each one, and passes changes on to a summary holder host, a media session tracker and an
 * optional batching manager. Each system callback checks FeatureFlags.directDispatch: when it is
 * off, the callback posts a runnable to the main handler and returns, and when it is on, it
 * handles the event inline. Entries are only added or removed between onListenerConnected and
 * onListenerDisconnected. Rankings are kept in latestRankingMap and applied to cached entries by
 * flushPendingRankings. In direct dispatch, onCreate must run before connection, because
 * sessionTracker and activeGroup are set there.
 */
package dralalio.launcher.notification

import android.app.Activity
import android.content.SharedPreferences
import android.media.session.MediaController
import android.media.session.MediaSessionManager
import android.os.Handler
import android.os.Looper
import android.service.notification.NotificationListenerService
import android.service.notification.StatusBarNotification

import app.launcher.ActionHolder
import app.launcher.ActionHolderImpl
import app.launcher.Analytics
import app.launcher.AnalyticsLogger
import app.launcher.AnalyticsLookup
import app.launcher.PermissionRequester
import app.launcher.BatchNotificationManager
import app.launcher.BatchingDependencies
import app.launcher.ControllerHost
import app.launcher.DependencyLookup
import app.launcher.DeviceUtils
import app.launcher.EmptyLists
import app.launcher.EntryRefreshTask
import app.launcher.ErrorReporter
import app.launcher.FeatureFlags
import app.launcher.FeedList
import app.launcher.GroupCache
import app.launcher.GroupUpdateListener
import app.launcher.KoinAware
import app.launcher.LabelPart
import app.launcher.LifecycleObserver
import app.launcher.ListenerRunnable
import app.launcher.NotificationEntry
import app.launcher.NotificationGroup
import app.launcher.NotificationSnapshot
import app.launcher.Options
import app.launcher.AppDetailsTarget
import app.launcher.PopupNotificationHandler
import app.launcher.PostedRunnable
import app.launcher.ReasonCoroutine
import app.launcher.NotificationLogTask
import app.launcher.UserProfileManager
import app.launcher.Marker11
import dralalio.launcher.savesystem.Database
import app.launcher.ServiceRunnable
import app.launcher.MediaSessionMonitor
import app.launcher.SettingsNavigator
import org.koin.core.Koin
import org.koin.core.context.GlobalContext
import kotlinx.coroutines.Dispatchers

import dralalio.launcher.core.LauncherApplication

import java.lang.ref.WeakReference

import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext

class NotificationListener : NotificationListenerService(), MediaSessionManager.OnActiveSessionsChangedListener, 
    SharedPreferences.OnSharedPreferenceChangeListener, GroupUpdateListener, 
    LifecycleObserver, KoinAware {

    companion object {
        /**
         * Set on connect and cleared on disconnect and destroy, so it is non-null only while a
         * connected listener exists. Being weak, it does not hold the service in memory by itself.
         */
        @JvmField
        var currentListener: WeakReference<NotificationListener>? = null
        /**
         * When non-null, ranking updates are flushed at once, and connect and disconnect push
         * their state to it.
         */
        @JvmField
        var summaryHolder: ControllerHost? = null

        // Matches on the key's hash first, then on the full key
        @JvmStatic
        fun findEntry(listener: NotificationListener, sbn: StatusBarNotification): NotificationEntry? {
            // Groups are keyed by package and user, so a notification from an app with no cached
            // group returns null at once. Comparing the cached int hash first skips the string
            // comparison for most entries.
            val group = listener.groupCache.get(AppDetailsTarget(sbn.packageName, sbn.user)) ?: return null
            val key = sbn.key
            val hash = key.hashCode()
            for (entry in group.items) {
                if (entry.keyHash == hash && entry.statusBarNotification.key == key) {
                    return entry
                }
            }
            return null
        }
    }

    /**
     * PUBLICATION lets several threads run the initializer at once, but only the first value
     * stored is kept and seen by all of them.
     */
    private val reasonScope: CoroutineScope by lazy(LazyThreadSafetyMode.PUBLICATION, DependencyLookup(this, 22))
    
    private val remoteConfig: Options by lazy(LazyThreadSafetyMode.PUBLICATION, DependencyLookup(this, 29))

    private val analytics: Analytics by lazy(LazyThreadSafetyMode.PUBLICATION, AnalyticsLookup(this, 0))
    
    /**
     * Keyed by AppDetailsTarget built from package and user. It is cleared before every full
     * reload and on disconnect.
     */
    @JvmField val groupCache = GroupCache()

    /**
     * Filled in place by each RankingMap.getRanking call, so it holds only the result of the
     * latest lookup.
     */
    private val reusableRanking = Ranking()

    /**
     * handleNotification and handleRemoval do nothing while this is false.
     */
    private var connected = false

    /**
     * The last map received from a posted or ranking-update callback, or currentRanking on a full
     * load. While it is null, handleNotification drops every notification.
     */
    private var latestRankingMap: RankingMap? = null
    lateinit var sessionTracker: MediaSessionMonitor

    val serviceEnabled = true
    /**
     * The ActionHolderImpl feed. updateBatching reads its items, and onSummaryUpdated compares
     * incoming feeds against it.
     */
    private lateinit var activeGroup: FeedList
    /**
     * Non-null only while batching is on. addEntry offers every entry to it before the group cache
     * sees the entry.
     */
    @JvmField var batcher: BatchNotificationManager? = null
    /** The quick-reply pop-up's handler of its own entries (set while the pop-up shows). */
    @JvmField var popupHandler: PopupNotificationHandler? = null
    private val mainHandler = Handler(Looper.getMainLooper())

    /**
     * Set by each ranking update and cleared once a flush has run. A flush that finds it false
     * returns at once.
     */
    private var rankingPending = false

    private val batchDeps: BatchingDependencies by lazy(LazyThreadSafetyMode.PUBLICATION, DependencyLookup(this, 23))

    private val permissions: SettingsNavigator by lazy(LazyThreadSafetyMode.PUBLICATION, DependencyLookup(this, 21))

    private val preferences: SharedPreferences by lazy(LazyThreadSafetyMode.PUBLICATION, DependencyLookup(this, 24))

    private val settingsLazy: Any by lazy(LazyThreadSafetyMode.PUBLICATION, DependencyLookup(this, 25))

    private val actionHolder: ActionHolder by lazy(LazyThreadSafetyMode.PUBLICATION, DependencyLookup(this, 26))

    private val lazyDeps27: Any by lazy(LazyThreadSafetyMode.PUBLICATION, DependencyLookup(this, 27))

    private val lazyDeps28: Any by lazy(LazyThreadSafetyMode.PUBLICATION, DependencyLookup(this, 28))

    override fun onActiveSessionsChanged(list: MutableList<MediaController>?) {
        if (!FeatureFlags.directDispatch) {
            mainHandler.post(ListenerRunnable(this, 11, list))
            return
        }
        val tracker = sessionTracker
        // A null session list is passed on as the empty list.
        tracker.onSessionsChanged(list ?: EmptyLists.empty)
    }

    override fun onCreate() {
        super.onCreate()
        if (!FeatureFlags.directDispatch) {
            mainHandler.post(ServiceRunnable(this, 0))
            return
        }

        // Application setup runs before any injected dependency, such as the preferences below, is
        // first read.
        LauncherApplication.setup(applicationContext)
        preferences.registerOnSharedPreferenceChangeListener(this)
        sessionTracker = MediaSessionMonitor(this, mainHandler)

        (actionHolder as ActionHolderImpl).addListener(this)
        activeGroup = (actionHolder as ActionHolderImpl).feed
        (permissions as PermissionRequester).listeners.add(this)
    }

    override fun onDestroy() {
        // The unbind is only attempted while connected. A RuntimeException from it is swallowed so
        // that super.onDestroy and the cleanup below still run.
        if (FeatureFlags.directDispatch && connected) {
             try {
                DeviceUtils.unbindListener(this)
            } catch (_: RuntimeException) {}
        }
        super.onDestroy()
        if (FeatureFlags.directDispatch) {

            preferences.unregisterOnSharedPreferenceChangeListener(this)
            batcher?.setBatchingEnabled(false)
            batcher = null
            (actionHolder as ActionHolderImpl).removeListener(this)
            (permissions as PermissionRequester).listeners.remove(this)
            // Clears the static reference so nothing reaches this instance after it is destroyed.
            currentListener = null
        } else {
            mainHandler.post(ServiceRunnable(this, 1))
        }
    }

    override fun onListenerConnected() {
        super.onListenerConnected()
        if (!FeatureFlags.directDispatch) {
             mainHandler.post(ServiceRunnable(this, 2))
             return
        }

        
        currentListener = WeakReference(this)

        // This must be set before loadActiveNotifications, because handleNotification only adds
        // entries while connected is true.
        connected = true
        sessionTracker.start()
        loadActiveNotifications()
        summaryHolder?.let { host ->
            host.ready = true
            // Running again: the broken-notifications card has no cause any more.
            (host as? app.launcher.ResolverBase)?.hasPendingDialog = false
            
            // Replays every cached group to each dispatcher callback with true as the third
            // argument. The callbacks are walked from last to first: with three callbacks, indexes
            // 2, 1, then 0.
            groupCache.forEach { (key, group) ->
                 val callbacks = host.dispatcher.callbacks
                 if (callbacks.isNotEmpty()) {
                     var i = callbacks.size - 1
                     while (i > -1) {
                         callbacks[i].onGroupChanged(key, group, true)
                         i--
                     }
                 }
            }

            host.iconPack?.apply {
                 // The access prompt's outcome: waiters on its gate (the onboarding card's enable) go on.
                 controller.open()
                 eventBus.let { bus ->
                     bus.dispatch(LabelPart.NOTIFICATION_NO_PERMISSION, this)
                     bus.dispatch(LabelPart.NOTIFICATION_ENABLE_DOTS, this)
                     bus.dispatch(LabelPart.NOTIFICATION_LISTENER_BROKEN, this)
                     // Home shows the notification cards as they stand now (the access card goes).
                     (bus.homeProvider as? app.launcher.HomeScreenController)?.rebuildItems(false)
                 }
            }
            // Also sends groups and session state that changed while no host was attached, then
            // flushes rankings.
            attachSummaryHolder(host)
        }
        // False means no analytics event is logged for a batcher created or dropped on connect.
        updateBatching(false)
    }

    override fun onListenerDisconnected() {
        super.onListenerDisconnected()
        if (!FeatureFlags.directDispatch) {
             mainHandler.post(ServiceRunnable(this, 3))
             return
        }

        
        currentListener = null
        connected = false
        // Disconnected while notification access is still given: the system stopped the listener,
        // so home shows the broken-notifications card (NotificationPrompts) until it connects again.
        (summaryHolder as? app.launcher.ResolverBase)?.let { host ->
            host.hasPendingDialog = host.isNotificationAccessPermissionGranted()
            host.iconPack?.eventBus?.let { bus ->
                bus.dispatch(LabelPart.NOTIFICATION_LISTENER_BROKEN, host.iconPack)
                (bus.homeProvider as? app.launcher.HomeScreenController)?.rebuildItems(false)
            }
        }
        // Cached entries are dropped, so the next connect rebuilds them from activeNotifications.
        groupCache.clear()
        val tracker = sessionTracker
        // Detaches the tracker from the session manager and resets its notification, current
        // session and controllers to empty.
        val manager = tracker.sessionManager
        if (manager != null) {
            manager.removeOnActiveSessionsChangedListener(tracker.notificationListener)
        }
        tracker.notification = null
        tracker.dispatchCurrent(null)
        tracker.setControllers(EmptyLists.empty)
    }

    override fun onNotificationPosted(sbn: StatusBarNotification?) {
        if (sbn == null) return
        if (!FeatureFlags.directDispatch) {

             // Passes null as the ranking, so handling uses latestRankingMap.
             mainHandler.post(PostedRunnable(this, sbn, null, 2, false))
             return
        }
        handleNotification(sbn, null)
    }

    override fun onNotificationPosted(sbn: StatusBarNotification?, rankingMap: RankingMap?) {
        if (sbn == null) return



        if (!FeatureFlags.directDispatch) {
             mainHandler.post(PostedRunnable(this, sbn, rankingMap, 2, false))
             return
        }
        
        handleNotification(sbn, rankingMap)
    }

    override fun onNotificationRankingUpdate(rankingMap: RankingMap?) {
        super.onNotificationRankingUpdate(rankingMap)
        if (rankingMap == null) return

        if (!FeatureFlags.directDispatch) {
            mainHandler.post(ListenerRunnable(this, 12, rankingMap))
            return
        }


        latestRankingMap = rankingMap
        // The map is stored and marked pending. It is applied now only if a host exists; otherwise
        // attachSummaryHolder applies it when a host arrives.
        rankingPending = true
        if (summaryHolder != null) {
             flushPendingRankings()
        }
    }

    override fun onNotificationRemoved(sbn: StatusBarNotification?) {
        handleRemoval(sbn, null)
    }

    override fun onNotificationRemoved(sbn: StatusBarNotification?, rankingMap: RankingMap?, reason: Int) {
        // Only this overload passes a reason. The other two pass null, which makes dispatchRemoval
        // skip recording and callbacks.
        val reasonValue = Integer.valueOf(reason)
        handleRemoval(sbn, reasonValue)
    }

    override fun onNotificationRemoved(sbn: StatusBarNotification?, rankingMap: RankingMap?) {
        handleRemoval(sbn, null)
    }

    override fun onSharedPreferenceChanged(sharedPreferences: SharedPreferences?, key: String?) {
        // Only the two batching keys trigger updateBatching, with true so that enable or disable
        // events get logged.
        if (key == "dralalio.launcher.key.NOTIFICATION_BATCHING_ENABLED" || key == "dralalio.launcher.key.BATCH_SILENT_NOTIFICATIONS") {
             updateBatching(true)
        }
    }

    private fun loadActiveNotifications() {
        // Clearing first keeps a reload from leaving stale entries beside the fresh ones.
        groupCache.clear()
        if (!serviceEnabled) return

        var active: Array<StatusBarNotification>? = null
        // SecurityException and OutOfMemoryError are ignored silently, and any other exception is
        // reported. Each of them leaves active null, so the method returns with an empty cache.
        try {
            active = activeNotifications
        } catch (_: SecurityException) {
        } catch (_: OutOfMemoryError) {
        } catch (e: Exception) {
            ErrorReporter.report(e)
        }
        if (active == null) return
        // Passing currentRanking makes it the latestRankingMap used for every notification in this
        // load.
        val ranker = currentRanking
        for (sbn in active) {
            handleNotification(sbn, ranker)
        }
    }

    private fun handleNotification(sbn: StatusBarNotification, rankingMap: RankingMap?) {
        if (rankingMap != null) {
            latestRankingMap = rankingMap
        }
        val ranker = latestRankingMap
        val out = reusableRanking
        // A notification whose key has no ranking in the map is dropped and never cached.
        if (ranker == null || !ranker.getRanking(sbn.key, out)) {
            return
        }
        val snapshot = NotificationSnapshot(sbn, out)
        val entry = NotificationEntry(applicationContext, sbn, snapshot)
        // The entry is built either way, but it is only logged and cached while connected.
        if (connected) {
            reasonScope.launch(block = NotificationLogTask(entry, settingsLazy as Database, lazyDeps27 as UserProfileManager, lazyDeps28 as Marker11, null))
            addEntry(entry)
        }
    }

    private fun handleRemoval(sbn: StatusBarNotification?, reason: Int?) {
        if (sbn == null) return

        if (!FeatureFlags.directDispatch) {
            mainHandler.post(PostedRunnable(this, sbn, reason, 3, false))
            return
        }

        // Events that arrive while disconnected are ignored, since the cache was cleared on
        // disconnect.
        if (!connected) return
        // A removal of a notification that was never cached, for example one dropped for lacking a
        // ranking, does nothing.
        val entry = findEntry(this, sbn) ?: return

        dispatchRemoval(entry, reason)
    }

    fun attachSummaryHolder(host: ControllerHost?) {
        // Sync group cache
        groupCache.apply {
            // A null host detaches both the cache and the tracker, and nothing is replayed.
            listener = host
            if (host != null) {
                // Groups marked pendingNotify are sent to the host once, and both flags are then
                // cleared so they are not sent again.
                groups.values.forEach { group ->
                    if (group.pendingNotify) {
                        host.notifyGroup(group.key, group, group.pendingSummary)
                        group.pendingNotify = false
                        group.pendingSummary = false
                    }
                }
            }
        }
        // Sync session tracker
        sessionTracker.apply {
            listener = host
            // The tracker's current session is pushed only if it changed while detached.
            if (host != null && dirty) {
                host.onCurrentChanged(current)
                dirty = false
            }
        }
        flushPendingRankings()
    }

    fun findGroupSummary(entry: NotificationEntry): NotificationEntry? {
        // Returns the first summary entry that shares entry's Android group key. It returns null
        // when the app has a single cached item, or when any other non-summary entry shares that
        // key. Example: items [A(g), S(g, summary)] with entry A gives S; adding B(g) gives null.
        val group = groupCache.get(entry.key) ?: return null
        if (group.items.size == 1) return null
        var summary: NotificationEntry? = null
        
        for (other in group.items) {
            if (entry.androidNotification.group == other.androidNotification.group) {
                if (other.isGroupSummary) {
                    if (summary == null) summary = other
                } else {
                    if (entry != other) return null
                }
            }
        }
        return summary
    }

    private fun addEntry(entry: NotificationEntry) {
         if (!serviceEnabled) return
         // When the batcher accepts the entry, the entry never reaches the group cache or the
         // session tracker.
         if (batcher?.maybeBatch(entry) == true) return
         
         val groups = groupCache.groups
         val key = entry.key
         val group = groups[key]
         if (group != null) {
             group.add(entry)
         } else {
             // The first entry for an app creates its group.
             groups[key] = NotificationGroup(entry, key, groupCache.handler, groupCache)
         }
         sessionTracker.updateNotification(entry, true)
    }

    suspend fun refreshGroup(key: AppDetailsTarget) {
        val group = groupCache.get(key) ?: return
        val items = group.items ?: return
        
        // The list is copied so that the background work iterates a list which later cache changes
        // do not alter.
        val copy = ArrayList(items)
        
        val annotated = withContext(Dispatchers.Default, EntryRefreshTask(copy, null))
        
        if (annotated.isEmpty()) return
        
        // Re-fetch the group, it may have changed meanwhile
        val currentGroup = groupCache.get(key)
        val currentItems = currentGroup?.items ?: return
        
        if (!serviceEnabled) return
        
        // Only annotated entries still present in the current group are re-added. Entries removed
        // in the meantime are skipped.
        annotated.forEach { entry ->
            if (currentItems.contains(entry)) {
                val groups = groupCache.groups
                val entryKey = entry.key
                val entryGroup = groups[entryKey]
                if (entryGroup != null) {
                    entryGroup.add(entry)
                } else {
                    groups[entryKey] = NotificationGroup(entry, entryKey, groupCache.handler, groupCache)
                }
                sessionTracker.updateNotification(entry, true)
            }
        }
    }

    private fun dispatchRemoval(entry: NotificationEntry, reason: Int?) {
         if (!serviceEnabled) return
         
         if (reason != null) {
             // Unknown reason codes are recorded as 0
             val validReason = if (reason in listOf(1, 2, 3, 7, 8, 9, 10, 11, 12, 13, 15, 16, 17, 18, 19)) reason else 0
             recordRemovalReason(validReason, entry)
             
             summaryHolder?.dispatcher?.let { dispatcher ->
                 val callbacks = dispatcher.callbacks
                 if (callbacks.isNotEmpty()) {
                    // Callbacks are called from last index to first.
                    var i = callbacks.size - 1
                    while (i > -1) {
                        callbacks[i].onRemoved(reason, entry)
                        i--
                    }
                 }
             }
         }
         
         val group = groupCache.groups[entry.key]
         // notifyChanged fires only when the entry was actually in its group.
         if (group != null && group.items.remove(entry)) {
             group.notifyChanged()
         }
         // The tracker is told the entry is gone even if no group held it.
         sessionTracker.updateNotification(entry, false)
    }

    /** Drops entry from its group as a removal would (NotificationEntry, when cancelling fails). */
    fun removeEntry(entry: NotificationEntry, reason: Int?) {
        dispatchRemoval(entry, reason)
    }

    private fun flushPendingRankings() {
        // If latestRankingMap is null, rankingPending stays true, so a later flush can retry.
        if (!rankingPending || !serviceEnabled) return
        
        val ranker = latestRankingMap ?: return
        // Changed entries are collected first and re-added afterwards, so the groups are not
        // modified while they are being iterated.
        val updates = ArrayList<NotificationEntry>()
        
        groupCache.groups.values.forEach { group ->
            group.items.forEach { entry ->
                val out = reusableRanking
                if (ranker.getRanking(entry.statusBarNotification.key, out)) {
                    val snapshot = NotificationSnapshot(entry.statusBarNotification, out)
                    // A new entry is built only when the fresh snapshot differs from the one the
                    // entry already holds.
                    if (entry.content != snapshot) {
                        updates.add(NotificationEntry(entry, snapshot))
                    }
                }
            }
        }
        
        updates.forEach { addEntry(it) }
        rankingPending = false
    }

    fun recordRemovalReason(reason: Int, entry: NotificationEntry) {
        // The first recorded reason and its time are kept, and later calls do not overwrite them.
        // The coroutine is still launched on every call.
        if (entry.dismissReason == null) {
            entry.dismissReason = reason
            entry.dismissTime = System.currentTimeMillis()
        }
        reasonScope.launch(block = ReasonCoroutine(entry, this, null))
    }

    override fun onSetsChanged(first: Set<String?>?, second: Set<String?>?, third: Set<String?>?) {}

    override fun onPermissionResult(activity: Activity?, permission: String?, result: Boolean) {
        // Only a POST_NOTIFICATIONS result matters, and only when FeatureFlags.permissionsRequired
        // is set.
        if (!FeatureFlags.permissionsRequired) return
        if (permission == "android.permission.POST_NOTIFICATIONS") updateBatching(false)
    }

    private fun updateBatching(summary: Boolean) {
        // Batching stays on when all of these hold: the preference is on, the remote config does
        // not return false for allow_notification_summary, and the notification permission is
        // granted when it is required.
        if (!FeatureFlags.batchingSupported) return

        if (preferences.getBoolean("dralalio.launcher.key.NOTIFICATION_BATCHING_ENABLED", false)
            && remoteConfig.get("allow_notification_summary") != false
            && (!FeatureFlags.permissionsRequired 
                || (permissions as PermissionRequester).hasPermission("android.permission.POST_NOTIFICATIONS"))
            ) {

            
            val silent = preferences.getBoolean("dralalio.launcher.key.BATCH_SILENT_NOTIFICATIONS", false)
            // Beyond the enabled checks, batching needs silent batching or a non-empty feed. An
            // existing batcher is kept without changes.
            if (silent || activeGroup.items.isNotEmpty()) {
                if (batcher == null) {
                    batcher =
                       BatchNotificationManager(
                           this,
                           summary,
                           batchDeps.prefs,
                           batchDeps.scope,
                           batchDeps.scheduler,
                           batchDeps.userProfiles,
                           batchDeps.clock,
                           batchDeps.cacheStore,
                           batchDeps.actionStore,
                           batchDeps.packageInfo,
                           batchDeps.context,
                           batchDeps.sessionService,
                           batchDeps.configStore
                       )
                    // Only calls that pass summary as true log events. Connect and permission
                    // results pass false.
                    if (summary) {
                        AnalyticsLogger.logEvent(analytics, "notification_summary_enabled")
                    }
                }
                return
            }
        }
        
        // Reached when any condition fails. An existing batcher is ended and dropped, so addEntry
        // stops offering entries to it.
        val current = batcher
        if (current != null) {
            current.setBatchingEnabled(true)
            if (summary) {
                AnalyticsLogger.logEvent(analytics, "notification_summary_disabled")
            }
            batcher = null
        }
    }

    override fun onSummaryUpdated(feed: FeedList?, list: List<*>?, otherList: List<*>?, 
                                  collection: Collection<*>?, otherCollection: Collection<*>?, flag: Boolean, skipRefresh: Boolean) {
        // Only changes to this listener's own feed, with skipRefresh false, re-evaluate batching.
        if (feed == activeGroup && !skipRefresh) {
            updateBatching(true)
        }
    }
    /**
     * Resolves dependencies from the global Koin context.
     */
    override fun getKoin(): Koin = GlobalContext.get()
}
