/*
 * Contract pairing a suspend-style execute, which takes a function and a continuation, with a Flow
 * accessor.
 */
package app.launcher;

import kotlin.coroutines.Continuation;
import kotlin.jvm.functions.Function2;
import kotlinx.coroutines.flow.Flow;

public interface Coordinator {
    Object execute(Function2 suspendFunction, Continuation continuation);

    Flow getScope();
}
