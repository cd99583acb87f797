package app.launcher

import android.content.Context
import dralalio.launcher.util.UpdateWorkException

class WorkScheduler(val context: Context) : Executor2 {
    val workManagerLazy = IntentLazy(LauncherTaskDispatcher(11, this))

    /**
     * Suspends until the enqueue future completes, so a success result means the periodic work was
     * accepted, not just submitted.
     */
    suspend fun enqueueUniquePeriodicWork(type: Int, constraints: UuidSetConfig, time: Int): Result<Unit> {
        // Any exception, including a failed cast of the lazy value, is wrapped in
        // UpdateWorkException instead of propagating.
        return try {
            val workManager = workManagerLazy.value as WorkManagerWrapper
            val future = workManager.enqueuePeriodic(TextFormat.getWorkName(type), time, constraints).future
            CoroutineDelay.awaitResult(future)
            Result.success(Unit)
        } catch (e: Exception) {
            Result.failure(UpdateWorkException("Failed to enqueue unique periodic work", e))
        }
    }

    /**
     * The work name is derived from type, so distinct types never collide and the same type always
     * maps to the same unique work.
     */
    suspend fun isWorkScheduled(type: Int): Result<Boolean> {
        return try {
            val workManager = workManagerLazy.value as WorkManagerImpl
            val callable = WorkNameCheckTask(workManager, TextFormat.getWorkName(type))
            // The lookup runs on the serial executor; awaiting the future before reading keeps the
            // answer ordered after earlier queued operations.
            workManager.taskExecutor.serialExecutor.execute(callable)
            val workInfos = CoroutineDelay.awaitResult(callable.future) as Collection<*>
            // An empty collection means no work of this name exists, so false is returned rather
            // than a failure.
            Result.success(!workInfos.isEmpty())
        } catch (e: Exception) {
            Result.failure(UpdateWorkException("Failed to check if work is scheduled", e))
        }
    }

    suspend fun cancelWork(type: Int): Result<Unit> {
        return try {
            val workManager = workManagerLazy.value as WorkManagerImpl
            // The boolean argument is passed as true here for every type.
            val impl = CancelWorkByNameRunnable(workManager, TextFormat.getWorkName(type), true)
            workManager.taskExecutor.executeTask(impl)
            CoroutineDelay.awaitResult(impl.operation.future)
            Result.success(Unit)
        } catch (e: Exception) {
            Result.failure(UpdateWorkException("Failed to cancel work", e))
        }
    }

    suspend fun enqueueUniqueOneTimeWork(type: Int, workRequest: OneTimeWorkConfig, time: Int): Result<Unit> {
        return try {
            val workName = TextFormat.getWorkName(type)
            val workManager = workManagerLazy.value as WorkManagerImpl
            val future = OneTimeEnqueueOperation(workManager, workName, time, listOf(workRequest)).enqueue().future
            CoroutineDelay.awaitResult(future)
            Result.success(Unit)
        } catch (e: Exception) {
            Result.failure(UpdateWorkException("Failed to enqueue unique one-time work", e))
        }
    }
}
