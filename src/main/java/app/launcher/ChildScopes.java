package app.launcher;

import kotlinx.coroutines.CoroutineScope;
import kotlinx.coroutines.CoroutineScopeKt;
import kotlinx.coroutines.Dispatchers;
import kotlinx.coroutines.Job;
import kotlinx.coroutines.JobKt;

/**
 * A scope whose job is a child of the given scope's job, on the main dispatcher: cancelling it
 * leaves the parent running, cancelling the parent cancels it (the project's form that
 * TextHelper.buildFutureResult holds inside the R8-merged TextHelper, which stays out).
 */
public final class ChildScopes {
    private ChildScopes() {
    }

    public static CoroutineScope mainChildScope(CoroutineScope scope) {
        Job parent = (Job) scope.getCoroutineContext().get(Job.Key);
        return CoroutineScopeKt.CoroutineScope(JobKt.Job(parent).plus(Dispatchers.getMain()));
    }
}
