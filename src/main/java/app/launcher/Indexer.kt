package app.launcher

import android.os.SystemClock
import java.util.concurrent.atomic.AtomicBoolean
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.delay
import kotlinx.coroutines.launch

/**
 * Makes throttled tasks on one scope (Koin singleton, ServiceFactory4: Indexer(scope, config)):
 * work asked for many times in a burst runs once per interval.
 */
class Indexer(@JvmField val scope: CoroutineScope, @JvmField val config: RepositoryConfig) {
    fun throttle(intervalMs: Long, block: ValueTransform): ThrottledTask = ThrottledTask(scope, intervalMs, block)
}

/**
 * Runs its block on the scope when scheduled, at most once per interval: a request while a run is
 * waiting joins it; one after the last run waits out the rest of the interval.
 */
class ThrottledTask(private val scope: CoroutineScope, private val intervalMs: Long, private val block: ValueTransform) {
    private val pending = AtomicBoolean(false)
    @Volatile private var lastRun = 0L

    fun schedule() {
        if (!pending.compareAndSet(false, true)) return
        scope.launch {
            val wait = lastRun + intervalMs - SystemClock.elapsedRealtime()
            if (lastRun != 0L && wait > 0) delay(wait)
            pending.set(false)
            lastRun = SystemClock.elapsedRealtime()
            block.transform(Unit)
        }
    }
}
