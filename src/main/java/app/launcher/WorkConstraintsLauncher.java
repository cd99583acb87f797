/*
 * Starts constraint tracking for a work spec on a given dispatcher and returns the Job that scopes
 * it. A new parentless Job is combined with the dispatcher into a scope, and
 * TrackConstraintsLambda is launched in that scope. Cancelling the returned Job cancels the
 * tracking coroutine.
 */
package app.launcher;

import kotlin.coroutines.Continuation;
import kotlinx.coroutines.CoroutineDispatcher;
import kotlinx.coroutines.CoroutineScopeKt;
import kotlinx.coroutines.Job;
import kotlinx.coroutines.JobKt;

public abstract class WorkConstraintsLauncher {
    public static final int NO_FLAGS = 0;

    static {
        // Runs once when the class loads; the returned tag is not stored.
        androidx.work.Logger.tagWithPrefix("WorkConstraintsTracker");
    }

    public static final Job startConstraintsTracking(ConstraintsTracker tracker, WorkSpecInfo spec, CoroutineDispatcher dispatcher, ConstraintsListener listener) {
        Job job = JobKt.Job(null);
        CoroutineLauncher.launch(CoroutineScopeKt.CoroutineScope(dispatcher.plus(job)), null, new TrackConstraintsLambda(tracker, spec, listener, (Continuation) null), 3);
        return job;
    }
}
