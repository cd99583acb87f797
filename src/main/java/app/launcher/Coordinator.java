package app.launcher;

import kotlin.coroutines.Continuation;
import kotlin.jvm.functions.Function2;

/**
 * Runs a suspend function within the coroutine flow and exposes the scope it uses.
 */
public interface Coordinator {
    Object execute(Function2 suspendFunction, Continuation continuation);

    DataFlow getScope();
}
