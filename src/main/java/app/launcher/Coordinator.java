package app.launcher;

import kotlin.coroutines.Continuation;
import kotlin.coroutines.jvm.internal.SuspendFunction;

/**
 * Runs a suspend function within the coroutine flow and exposes the scope it uses.
 */
public interface Coordinator {
    Object execute(SuspendFunction suspendFunction, Continuation continuation);

    DataFlow getScope();
}
