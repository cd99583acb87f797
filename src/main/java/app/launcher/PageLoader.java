/*
 * Declares two suspending page operations, one without arguments and one keyed by a string.
 */
package app.launcher;

import kotlin.coroutines.Continuation;

public interface PageLoader {
    Object fetchPage(Continuation continuation);

    Object loadPage(String key, Continuation continuation);
}
