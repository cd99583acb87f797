/*
 * Contract for something reset by clear that consumes a collection through a suspending collect
 * call.
 */
package app.launcher;

import java.util.Collection;
import kotlin.coroutines.Continuation;

public interface Collector {
    void clear();

    Object collect(Collection collection, Continuation continuation);
}
