/*
 * Keeps a path's observers in a copy-on-write list, so add and remove may be called from several
 * threads without extra locking.
 */
package app.launcher;

import java.util.concurrent.CopyOnWriteArrayList;

/** The observers of a watched path (DialogActionContinuation case 9). */
public final class PathObservers {
    private final CopyOnWriteArrayList<PathObserver> observers = new CopyOnWriteArrayList<>();

    public final void add(PathObserver observer) {
        observers.add(observer);
    }

    public final void remove(PathObserver observer) {
        observers.remove(observer);
    }
}
