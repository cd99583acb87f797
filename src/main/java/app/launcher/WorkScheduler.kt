/*
 * Wraps WorkManager so that each integer type maps, through WorkNames.of, to one unique work name.
 * With that name it can enqueue periodic or one-time work, check whether work exists, or cancel
 * it. Each method reads workManagerLazy.value, casts it to WorkManagerImpl and suspends until the
 * operation's future completes. Any exception, including a failed cast, is returned as a failed
 * Result wrapping UpdateWorkException.
 */
package app.launcher

import android.content.Context
import androidx.work.ExistingPeriodicWorkPolicy
import androidx.work.ExistingWorkPolicy
import androidx.work.OneTimeWorkRequest
import androidx.work.PeriodicWorkRequest
import androidx.work.impl.WorkContinuationImpl
import androidx.work.impl.WorkManagerImpl
import androidx.work.impl.utils.CancelWorkRunnable
import androidx.work.impl.utils.StatusRunnable
import dralalio.launcher.util.UpdateWorkException
import androidx.work.await

class WorkScheduler(val context: Context) : Executor2 {
    val workManagerLazy = IntentLazy(LauncherTaskDispatcher(11, this))

    suspend fun enqueueUniquePeriodicWork(type: Int, constraints: PeriodicWorkRequest, time: Int): Result<Unit> {
        return try {
            val workManager = workManagerLazy.value as WorkManagerImpl
            // periodicPolicy runs before enqueueing, so an unmapped ordinal such as time = 2
            // throws IllegalArgumentException and enqueues nothing.
            val future = workManager.enqueueUniquePeriodicWork(WorkNames.of(type), periodicPolicy(time), constraints).result
            future.await()
            Result.success(Unit)
        } catch (e: Exception) {
            Result.failure(UpdateWorkException("Failed to enqueue unique periodic work", e))
        }
    }

    @JvmName("isWorkScheduled")
    suspend fun isWorkScheduled(type: Int): Result<Boolean> {
        return try {
            val workManager = workManagerLazy.value as WorkManagerImpl
            val callable = StatusRunnable.forUniqueWork(workManager, WorkNames.of(type))
            // The runnable fills its future only when it runs, so it has to be executed before the
            // future is awaited.
            workManager.workTaskExecutor.backgroundExecutor.execute(callable)
            val workInfos = callable.future.await() as Collection<*>
            // The states of the returned entries are not checked, so any entry counts as scheduled
            // whatever its state.
            Result.success(!workInfos.isEmpty())
        } catch (e: Exception) {
            Result.failure(UpdateWorkException("Failed to check if work is scheduled", e))
        }
    }

    suspend fun cancelWork(type: Int): Result<Unit> {
        return try {
            val workManager = workManagerLazy.value as WorkManagerImpl
            val impl = CancelWorkRunnable.forName(WorkNames.of(type), workManager, true)
            // As with the status check, the runnable is handed to the background thread before its
            // operation's result is awaited.
            workManager.workTaskExecutor.executeOnBackgroundThread(impl)
            impl.operation.result.await()
            Result.success(Unit)
        } catch (e: Exception) {
            Result.failure(UpdateWorkException("Failed to cancel work", e))
        }
    }

    suspend fun enqueueUniqueOneTimeWork(type: Int, workRequest: OneTimeWorkRequest, time: Int): Result<Unit> {
        return try {
            val workName = WorkNames.of(type)
            val workManager = workManagerLazy.value as WorkManagerImpl
            // The policy is the ordinal: REPLACE 0, KEEP 1, APPEND 2, APPEND_OR_REPLACE 3.
            val future = WorkContinuationImpl(workManager, workName, ExistingWorkPolicy.values()[time], listOf(workRequest)).enqueue().result
            future.await()
            Result.success(Unit)
        } catch (e: Exception) {
            Result.failure(UpdateWorkException("Failed to enqueue unique one-time work", e))
        }
    }

    /**
     * The policy arrives as the enum's ordinal (R8-unboxed). By ordinal, work 2.8+'s
     * ExistingPeriodicWorkPolicy is KEEP 0, REPLACE 1, UPDATE 2, CANCEL_AND_REENQUEUE 3; work 2.7.1
     * has KEEP 0 and REPLACE 1 only, and its REPLACE is what CANCEL_AND_REENQUEUE does (cancel,
     * enqueue anew). UPDATE has no 2.7.1 counterpart.
     */
    private fun periodicPolicy(ordinal: Int): ExistingPeriodicWorkPolicy = when (ordinal) {
        0 -> ExistingPeriodicWorkPolicy.KEEP
        // Ordinals 1 and 3 give the same behaviour, so a caller cannot tell them apart.
        1, 3 -> ExistingPeriodicWorkPolicy.REPLACE
        else -> throw IllegalArgumentException("No periodic work policy with ordinal $ordinal in work 2.7.1")
    }
}
