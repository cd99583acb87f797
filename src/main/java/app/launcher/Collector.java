package app.launcher;

import java.util.Collection;

/**
 * Collects a collection asynchronously and can be cleared.
 */
public interface Collector {
    void clear();

    Object collect(Collection collection, Continuation continuation);
}
