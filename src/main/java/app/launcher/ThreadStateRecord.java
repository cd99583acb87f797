package app.launcher;

import kotlin.coroutines.CoroutineContext;
import kotlinx.coroutines.ThreadContextElement;

/**
 * Fold state of ServiceFactory3 case 28 (kotlinx.coroutines' thread-context update fold): the
 * previous value of each thread-bound element of context, by position.
 */
public final class ThreadStateRecord {
    public final CoroutineContext context;
    public final Object[] values;
    public final ThreadContextElement[] elements;
    public int index;

    public ThreadStateRecord(CoroutineContext context, int n) {
        this.context = context;
        this.values = new Object[n];
        this.elements = new ThreadContextElement[n];
    }
}
