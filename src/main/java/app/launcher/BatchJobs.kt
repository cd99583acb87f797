package app.launcher

import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext
import kotlin.coroutines.Continuation

// BatchNotificationManager's jobs, launched on its scope. Each reads the snoozed
// notifications (loadActiveNotifications: the visible partition holds the queued ones, the
// batched partition those already taken into the batch) off the main thread and applies the
// result to the manager on the main thread, where the listener's callbacks reach it.

/** At construction: shows the summary the stored state calls for (nothing when none is held). */
class InitialBatchJob(
    private val manager: BatchNotificationManager,
    @Suppress("UNUSED_PARAMETER") completion: Continuation<*>?,
) : suspend (CoroutineScope) -> Unit {
    override suspend fun invoke(scope: CoroutineScope) {
        val partition = withContext(Dispatchers.IO) { manager.loadActiveNotifications() }
        withContext(Dispatchers.Main) {
            @Suppress("UNCHECKED_CAST")
            val batched = partition.batched as List<NotificationEntry>
            if (batched.isNotEmpty()) {
                // An arrived batch that is still held: its summary again, silently.
                manager.updateBatch(batched, true)
            } else if (partition.visible.any { manager.shouldBatch(it as NotificationEntry) }) {
                manager.postSummary(null, true, false)
            }
        }
    }
}

/**
 * The batch time has come (or a new notification was queued while an arrived summary shows): the
 * queued notifications join the batch and the arrived summary lists them. Before the batch time,
 * the reminder stays.
 */
class ArrivalCheckJob(
    private val manager: BatchNotificationManager,
    @Suppress("UNUSED_PARAMETER") completion: Continuation<*>?,
) : suspend (CoroutineScope) -> Unit {
    override suspend fun invoke(scope: CoroutineScope) {
        val partition = withContext(Dispatchers.IO) { manager.loadActiveNotifications() }
        withContext(Dispatchers.Main) {
            val now = System.currentTimeMillis()
            val arrivedShowing = manager.batchActive && !manager.summaryIsReminder
            if (!arrivedShowing && now < manager.nextBatchTime(now)) {
                manager.postSummary(null, true, false)
                return@withContext
            }
            for (entry in partition.visible) {
                if (manager.shouldBatch(entry as NotificationEntry)) {
                    manager.addToBatch(entry, false)
                }
            }
            val batch = LinkedHashSet<NotificationEntry>()
            @Suppress("UNCHECKED_CAST")
            batch.addAll(partition.batched as List<NotificationEntry>)
            @Suppress("UNCHECKED_CAST")
            batch.addAll(manager.pendingBatch as List<NotificationEntry>)
            if (!arrivedShowing) {
                // The next batch is counted from this arrival.
                manager.saveLastCheckTime()
            }
            if (batch.isEmpty()) {
                manager.clearBatch()
            } else {
                // A new arrival alerts once; joining an arrived batch stays silent.
                manager.updateBatch(batch.toList(), arrivedShowing)
            }
        }
    }
}

/** After the batching settings or the chosen apps changed: the arrived summary lists the batch again. */
class RefreshBatchJob(
    private val manager: BatchNotificationManager,
    @Suppress("UNUSED_PARAMETER") completion: Continuation<*>?,
) : suspend (CoroutineScope) -> Unit {
    override suspend fun invoke(scope: CoroutineScope) {
        val partition = withContext(Dispatchers.IO) { manager.loadActiveNotifications() }
        withContext(Dispatchers.Main) {
            if (manager.batchActive && !manager.summaryIsReminder) {
                @Suppress("UNCHECKED_CAST")
                manager.updateBatch(partition.batched as List<NotificationEntry>, true)
            }
        }
    }
}

/** Batching was turned off: every held or queued notification is given back to the shade. */
class ClearBatchJob(
    private val manager: BatchNotificationManager,
    @Suppress("UNUSED_PARAMETER") completion: Continuation<*>?,
) : suspend (CoroutineScope) -> Unit {
    override suspend fun invoke(scope: CoroutineScope) {
        val partition = withContext(Dispatchers.IO) { manager.loadActiveNotifications() }
        withContext(Dispatchers.Main) {
            manager.pendingBatch.clear()
            val released = ArrayList<NotificationEntry>()
            @Suppress("UNCHECKED_CAST")
            released.addAll(partition.batched as List<NotificationEntry>)
            for (entry in partition.visible) {
                if (manager.shouldBatch(entry as NotificationEntry)) {
                    released.add(entry)
                }
            }
            for (entry in released) {
                try {
                    PlatformCompat2.snoozeBriefly(manager.listener, entry.statusBarNotification.key)
                } catch (e: Exception) {
                    ErrorReporter.report(e)
                }
            }
        }
    }
}
