package app.launcher;

import kotlin.coroutines.Continuation;

/** The suspending function that SuspendTargetContinuation resumes. */
public interface SuspendTarget {
    Object invoke(boolean flag, Continuation continuation);
}
