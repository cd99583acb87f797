package app.launcher;

import kotlin.coroutines.Continuation;

public abstract class WorkConstraintsLauncher {
    public static final int NO_FLAGS = 0;

    static {
        TypedFactory.toWorkTag("WorkConstraintsTracker");
    }

    /**
     * Launches constraint tracking on the dispatcher combined with a new job, returning that job
     * so the caller can cancel the work.
     */
    public static final TrackingJob startConstraintsTracking(ConstraintsTracker tracker, WorkSpecInfo spec, TrackerDispatcher dispatcher, ConstraintsListener listener) {
        TrackingJob job = JobChecker.createJob();
        // The trailing 3 is passed on to the launcher together with the null argument before it.
        CoroutineLauncher.launch(ResultUtils.unwrapValue(ColorUtils.wrap(dispatcher, job)), null, new TrackConstraintsLambda(tracker, spec, listener, (Continuation) null), 3);
        return job;
    }
}
