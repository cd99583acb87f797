/*
 * Keeps the launcher's shortcut items and the system's pinned deep shortcuts in step, and turns
 * config activities, pin requests, install broadcasts and Sesame shortcuts into ShortcutItem rows.
 * Listener callbacks (item sets, notifications, default-launcher changes, broadcasts) launch jobs
 * on scope that pin, unpin, reload or install shortcuts. Database work goes through
 * databaseWriter.queryItems with an op number and a continuation object, and blocking platform
 * calls are moved to Dispatchers.IO. After a pin state changes, updateNougatShortcuts resyncs the
 * affected package and user pairs. Creating a shortcut from a config activity depends on
 * startCreationActivity and requestShortcutConfig using the same request code, 5402.
 */
package app.launcher

import android.app.Activity
import android.content.ActivityNotFoundException
import android.content.Intent
import android.content.IntentSender
import android.content.SharedPreferences
import android.content.pm.LauncherApps
import android.net.Uri
import android.os.Parcelable
import android.widget.Toast
import app.launcher.SdkVersion as Sdk
import dralalio.launcher.shortcut.NougatShortcutOpException
import dralalio.launcher.shortcut.ShortcutCreationException
import dralalio.launcher.shortcut.UserCanceledShortcutCreationException
import dralalio.launcher.util.SwitchCaseException
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext
import kotlinx.coroutines.withTimeoutOrNull
import ninja.sesame.lib.bridge.v1.SesameFrontend
import ninja.sesame.lib.bridge.v1.SesameShortcut
import ninja.sesame.lib.bridge.v1.ShortcutAction
import np.NPFog
import org.koin.core.Koin
import org.koin.core.context.GlobalContext

/**
 * Several constructor parameters are cast to concrete types later (ActionHolderImpl,
 * ShortcutCallback, ContainerLookupImpl and others), so passing any other implementation fails
 * with ClassCastException at the point of use.
 */
class PinnedShortcutManager(
    val scope: CoroutineScope,
    val activityHolder: ActivityLiveData,
    settingsPrefs: Marker14,
    val userProfiles: UserProfileManager,
    val itemComponents: AppLifecycle,
    val sharedPreferences: SharedPreferences,
    val userProfileManager: IconService,
    val databaseWriter: AppCache,
    val appCache: Badges,
    val sesameIntegration: Haptics,
    val itemConverter: AccountState,
    val iconService: ItemConverter,
    val theme: ItemRepository,
    val launchStats: WidgetHost,
    val actionItemDependencies: IconCache,
    val featureFlags: DragController,
    val iconPackManager: HomeGrid,
    val syncEnvironment: CellSizer,
    val iconCache: ActivityNavigator,
    val containerLookup: OnboardingMarker,
    val itemPlacement: ItemKind1,
    val notificationBadges: CardStyleSource,
    installFeature: Install,
    throttler: Indexer
    ): AppLifecycleListener, NoticeProvider, KoinAware, BroadcastListener, ExtraBundle, LauncherObserver, ShortcutItemCreator {

    companion object {}

    /**
     * ManagerOps op 1 wrapped by the throttler with a 1000 ms interval.
     */
    val throttledTask: ThrottledTask = throttler.throttle(1000L, ManagerOps(this, 1))

    /** Where the LauncherApps callback hands changed deep shortcuts: their packages are synced again. */
    @JvmField val shortcutChanges = ShortcutChangeListener { keys -> updateNougatShortcuts(keys) }

    /** Builds the rows of Sesame shortcuts with no deep shortcut behind them (SwitchLambda 6). */
    @JvmField val itemFactoryProvider = java.util.function.Supplier { SesameItemFactory(userProfiles) }

    /**
     * Registers this object with four collaborators, each reached through a cast to its concrete
     * type, so construction fails if one of them is a different implementation.
     */
    init {
        (itemComponents as ActionHolderImpl).addListener(this)
        (installFeature as ProfileHost).listeners.add(this)
        (userProfileManager as ShortcutCallback).listener = this
        (settingsPrefs as DefaultLauncherManager).addObserver(this)

        // Deep shortcuts exist only from API 25 (N MR1), so the first reload is skipped on older
        // devices.
        if (Sdk.isAtLeastNMr1) {
            scope.launch(block = ReloadShortcutsJob(this))
        }
    }

    /**
     * Brings one shortcut to the requested system pin state. If it is already in that state,
     * nothing happens.
     */
    suspend fun changeShortcutPinnedState(shortcutItemInfo: ShortcutItem, pinShortcut: Boolean): Unit {
        Logger4.instance.debug("changeShortcutPinnedState: shortcutItemInfo=$shortcutItemInfo, pinShortcut=$pinShortcut")

        if (shortcutItemInfo.isPinnedInSystem() == pinShortcut) return

        // Items whose sourceType is not 0 can only be unpinned here; a pin request for them fails
        // require with IllegalArgumentException before the database op runs.
        if (shortcutItemInfo.sourceType != 0) {
            require(!pinShortcut)
            databaseWriter.queryItems(10, ItemOps(shortcutItemInfo, 1))
            return
        }

        // Below N MR1 there are no deep shortcuts to pin, so the call returns without doing
        // anything.
        if (!Sdk.isAtLeastNMr1) { return }
        val key = shortcutItemInfo.itemContext
        withContext(Dispatchers.IO, ChangePinnedStateJob(this, key, shortcutItemInfo, pinShortcut))
        // Resyncs only the shortcut's own package for its user, keyed by package name and the
        // user's serial number.
        updateNougatShortcuts(setOf(PackageUserId(key.packageName, userProfiles.getSerialNumber(key.user))))
    }

    /**
     * Returns the children for each supported item kind and an empty list for any other kind.
     */
    suspend fun getChildItems(item: AppInfo): Collection<AppInfo> {
        if (item is AppItem) {
            // Flag 0x1000 skips the deep shortcut query
            val deepShortcuts: Collection<AppInfo> = if ((item.flags and 0x1000) == 0x1000) {
                emptyList()
            } else {
                withContext(Dispatchers.IO, LoadDeepShortcutsJob(this, item))
            }
            val children = item.loadChildren(itemComponents) ?: emptyList()
            return children + deepShortcuts
        }

        if (item is ShortcutItem || item is GroupItem) {
            return item.loadChildren(itemComponents) ?: emptyList()
        }

        if (item is SesameShortcutItem) {
            // Only sms, email and call actions become child rows, and each keeps the parent item
            // so it can be resolved back to its shortcut.
            val actions = item.shortcut.actions.filter {
                it.category == "sms" || it.category == "email" || it.category == "call"
            }
            return actions.map { action ->
                SesameActionItem(item.shortcut, action,
                        item)
            }
        }

        return emptyList()
    }

    /**
     * Any AppInfo kind not listed below throws SwitchCaseException.
     */
    suspend fun resolveItem(item: AppInfo, target: FeedList?): ShortcutItem? {
        val data: ShortcutItem? = when(item) {
            is ShortcutItem -> item

            is SesameShortcutItem -> createShortcutItem(item.shortcut)

            is SesameActionItem -> createShortcutItem(item.shortcut, item.action)

            is ShortcutConfigItem -> requestShortcutConfig(item)

            else -> throw SwitchCaseException(item.toString())
        }

        // The result is added to target even when it is null.
        target?.add(data)
        return data
    }

    fun updateNougatShortcuts(items: Set<PackageUserId>) {
        Logger4.instance.debug("updating nougat shortcuts: $items")
        val env = syncEnvironment
        ShortcutSyncTask(true, false, items, env.database, env.scope, env.iconCache,
                env.userProfileManager, env.userProfiles, env.databaseWriter)
    }

    /**
     * Database op 12 yields a pair of the pending item and whether it still needs placing. A
     * missing item gives null, an item that does not need placing is returned unchanged, and an
     * item is also returned unchanged when no container is found.
     */
    suspend fun processPendingShortcut(): Any? {
        val pending = databaseWriter.queryItems(12, ManagerOps(this, 0)) as Pair<*, *>
        val item = pending.first as ShortcutItem?
        val shouldPlace = pending.second as Boolean
        if (item == null) return null
        if (!shouldPlace) return item

        val container = (containerLookup as ContainerLookupImpl).findContainers(item).firstOrNull()
                ?: return item
        (itemPlacement as ItemPlacementImpl).place(item, container, true)

        // The finishing step runs only after place, so it sees the item already in its container.
        return withContext(Dispatchers.Default, FinishPendingShortcutJob(this, item))
    }

    /**
     * Needs a live activity. It launches the config activity and waits for its result. A result
     * that is not RESULT_OK, or that has no data, ends in UserCanceledShortcutCreationException.
     */
    suspend fun requestShortcutConfig(target: ShortcutConfigItem): ShortcutItem? {
        val activity = activityHolder.getActivityRef().get()
                ?: throw ShortcutCreationException("no activity found")

        try {
            startCreationActivity(activity, target)
        } catch (e: NougatShortcutOpException) {
            // Launch failures from startCreationActivity reach callers as
            // ShortcutCreationException, keeping the original as the cause.
            throw ShortcutCreationException("config failed", e)
        }

        // 5402 is the request code used for the shortcut config activity
        val resultIntent = activityHolder.awaitResult(5402) ?:
            throw ShortcutCreationException("no result found")

        if (resultIntent.resultCode == Activity.RESULT_OK) {
            val data = resultIntent.data

            if (data != null) {
                // From API 26 the result may carry a PinItemRequest. On API 33 and later it is
                // read with the typed extra API, and older versions use the deprecated untyped
                // getter.
                if (Sdk.isAtLeastO) {
                    PinItemRequestParcel.fromParcelable(
                            if (Sdk.isAtLeastT) {
                                IntentApi33.getPinItemRequest(data, PinItemRequestParcel.requestClass()) as Parcelable?
                            } else {
                                @Suppress("DEPRECATION")
                                data.getParcelableExtra<Parcelable>("android.content.pm.extra.PIN_ITEM_REQUEST")
                            }
                    )?.let { request ->
                        return handlePinRequest(request)
                    }
                }

                // Used when there is no pin request, or below API 26: database op 11 builds the
                // item from the result intent, and its result may be null.
                return databaseWriter
                        .queryItems(11, ItemManagerOps(2, data, this, false)) as ShortcutItem?
            }
        }

        throw UserCanceledShortcutCreationException(0)
    }

    /**
     * Accepts only a valid request of type REQUEST_TYPE_SHORTCUT that carries ShortcutInfo. Any
     * other request throws before anything is accepted.
     */
    suspend fun handlePinRequest(request: LauncherApps.PinItemRequest): ShortcutItem {
        val requestType = PinItemRequestApi26.getRequestType(request)
        val isRequestValid = PinItemRequestApi26.isValid(request)

        if (!isRequestValid || requestType != LauncherApps.PinItemRequest.REQUEST_TYPE_SHORTCUT) {
            throw ShortcutCreationException("Invalid pin item request: Type: $requestType, isValid: "+isRequestValid)
        }

        val shortcutInfo = PinItemRequestApi26.getShortcutInfo(request) ?:
            throw ShortcutCreationException("Pin item request doesn't have shortcut")

        val recordItem = AppDetailsTarget(ShortcutInfoApi25.getPackage(shortcutInfo),
                ShortcutInfoApi25.getUserHandle(shortcutInfo))

        // The accept job gets 10000 ms. If it runs longer, it is cancelled and the method throws
        // ShortcutCreationException("timeout").
        val item = withTimeoutOrNull(10000L, AcceptPinRequestJob(this, request, shortcutInfo, recordItem))

        return item ?: throw ShortcutCreationException("timeout")
    }

    override fun onStart(): Unit {}

    /**
     * Changes the user pin flag instead of the system pin state. If the flag already matches, the
     * item is returned without database op 14 or the follow-up job.
     */
    suspend fun setShortcutPinned(item: ShortcutItem, pinned: Boolean): Any? {
        if (item.isPinnedByUser() == pinned) return item

        databaseWriter.queryItems(14, ItemManagerOps(3, item, this, pinned))

        return withContext(Dispatchers.Default, ApplyPinnedStateJob(this, item))
    }

    /** What fetchShortcutIcon's web-link row is built from (DialogActionContinuation 19), built on first use. */
    @JvmField val visibility = PinnedShortcutManagerState.Ref {
        // Captures the current user's serial number and the Sesame context at the moment it is
        // first built.
        PinnedShortcutManagerState(
            (sesameIntegration as SesameIntegrationImpl).context,
            userProfiles.getSerialNumber(android.os.Process.myUserHandle()),
            getKoin().get<LabelSplitter>(),
        )
    }

    /**
     * Runs as database op 24. The id and uri are handed to the continuation, and the result is
     * cast to ShortcutItem.
     */
    suspend fun fetchShortcutIcon(id: String, uri: Uri?): ShortcutItem? =
        databaseWriter.queryItems(24, DialogActionContinuation(this, id, uri, 19)) as ShortcutItem?

    override fun getKoin(): Koin = GlobalContext.get()

    override fun onNotificationsChanged(index: FeedList,
                                    allComponents: List<*>,
                                    allIdSubsets: List<*>,
                                    added: Collection<*>,
                                    removed: Collection<*>,
                                    isSilent: Boolean,
                                    isInit: Boolean): Unit {
        // Silent updates trigger no pinning or unpinning.
        if (isSilent) return

        if (added.isNotEmpty()) {
            for (item in added) {
                // Each newly added shortcut that the system does not yet have pinned gets its own
                // pin job.
                if (item is ShortcutItem && !item.isPinnedInSystem()) {
                    scope.launch(block = PinShortcutJob(this, item))
                }
            }
        }

        if (removed.isNotEmpty()) {
            for (item in removed) {
                // A removed shortcut is unpinned in the system only if the user did not pin it, so
                // user-pinned shortcuts keep their system pin.
                if (item is ShortcutItem && item.isPinnedInSystem() && !item.isPinnedByUser()) {
                    scope.launch(block = UnpinShortcutJob(this, item))
                }
            }
        }
    }

    override fun onLauncherStateChanged(isDefault: Boolean, promptSuppressed: Boolean): Unit {
        // A reload runs only when the launcher is now the default and deep shortcuts exist (N MR1
        // or later).
        if (isDefault && Sdk.isAtLeastNMr1) {
            scope.launch(block = ReloadShortcutsJob(this))
        }
    }

    /**
     * Only updated items matter here. It repairs items the user pinned whose system pin is missing
     * by launching a pin job for each.
     */
    override fun onItemSetsChanged(added: Set<*>, updated: Set<*>, removed: Set<*>): Unit {
        if (updated.isEmpty()) return

        for (item in updated) {
            if (item is ShortcutItem && item.isPinnedByUser() && !item.isPinnedInSystem()) {
                scope.launch(block = PinShortcutJob(this, item))
            }
        }
    }

    override suspend fun createShortcutItem(shortcut: SesameShortcut, action: ShortcutAction?,
                                   customization: AppComponentRef?): ShortcutItem? {
        val sesame = sesameIntegration as SesameIntegrationImpl
        // On N MR1 and later it looks up the real ShortcutInfo behind the Sesame shortcut. Older
        // versions, and shortcuts with no match, fall through to null.
        val realShortcutObject = (if (Sdk.isAtLeastNMr1) {
            SesameFrontend.getShortcutInfo(sesame.context, shortcut)?.let { shortcutInfo ->
                ShortcutRecord(sesame.launcher, userProfileManager, shortcutInfo)
            }
        } else { null })

        // With no deep shortcut behind it, database op 13 builds a plain row through SwitchLambda
        // 6.
        if (realShortcutObject == null) {
            return databaseWriter
                    .queryItems(13, SwitchLambda(this, shortcut, customization, action, 6)) as ShortcutItem?
        }

        return withContext(Dispatchers.IO, CreateDeepShortcutItemJob(this, realShortcutObject))
    }

    /**
     * Ignores every broadcast except INSTALL_SHORTCUT and handles each matching intent in a
     * separate job on scope.
     */
    override fun onReceive(intent: Intent, action: String): Unit {
        if (!action.equals("com.android.launcher.action.INSTALL_SHORTCUT")) return

        scope.launch(block = InstallShortcutJob(this, intent))
    }

    /**
     * Both branches launch with request code 5402, the code requestShortcutConfig waits on.
     */
    fun startCreationActivity(activity: BaseActivity2, item: ShortcutConfigItem): Unit {
        var intentSender: IntentSender? = null

        // From API 26, a config item for another user profile is started through LauncherApps as
        // an IntentSender, because a plain intent would run in the current user.
        if (Sdk.isAtLeastO && item.itemContext.user != userProfiles.myUser && item is ProfileShortcutConfigItem) {
            val info = item.launcherActivityInfo
            val profileManager = userProfileManager as ShortcutCallback

            try {
                intentSender = LauncherAppsApi26.getShortcutConfigActivityIntent(profileManager.launcherApps, info)
            } catch (e: SecurityException) {
                // without permission the request fails as a creation failure
                throw NougatShortcutOpException(1, e, null)
            }

            try {
                @Suppress("DEPRECATION")
                activity.startIntentSenderForResult(intentSender, 5402, null, 0, 0, 0)
            } catch (e: IntentSender.SendIntentException) {
                // A failed send shows a short toast instead of throwing.
                Toast.makeText(activity, activity.getString(NPFog.d(2124030733)), Toast.LENGTH_SHORT).show()
            }
        } else {
            // For the current user, or below API 26, an explicit CREATE_SHORTCUT intent targets
            // the item's own config activity.
            val intent = Intent("android.intent.action.CREATE_SHORTCUT")
                    .setComponent(item.activityInfo.componentName)

            try {
                @Suppress("DEPRECATION")
                activity.startActivityForResult(intent, 5402)
            } catch (e: ActivityNotFoundException) {
                // A missing activity and a denied launch both become NougatShortcutOpException
                // with code 1.
                throw NougatShortcutOpException(1, e, null)
            } catch (e: SecurityException) {
                throw NougatShortcutOpException(1, e, null)
            }
        }
    }
}
