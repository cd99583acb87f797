package app.launcher

import kotlinx.coroutines.CoroutineScope

/**
 * The usage breaker monitor's components (Koin type, StepLambda 14): UsageBreakerController hands
 * them, in this order, to each MediaUsageMonitor it starts.
 */
class ActionSet(
    @JvmField val navigator: BackupStoreImpl,
    @JvmField val mediaAccess: CoroutineScope,
    @JvmField val backupStore: IMediaSessionObserver,
    @JvmField val analytics: BreakerContext,
    @JvmField val itemKinds: BreakerAnalytics,
    @JvmField val itemSource: Navigator,
    @JvmField val dispatcher: NotificationAccess,
)
