/*
 * Gives a ReferenceHolder compare-and-set on its listeners, value and waiters fields, with one
 * synchronized block per field. Inside each block, the check and the write run as one step against
 * any other caller that locks the same holder. A call returns false and writes nothing when the
 * field no longer holds the expected reference. The two put methods set a wait node's next link
 * and thread by plain assignment, with no lock.
 */
package app.launcher;

// Compare-and-set operations guarded by the holder's monitor.
public final class LockingCasHelper extends InputTextReader {
    @Override
    public final boolean compareAndSetListeners(final ReferenceHolder future, final TaskNode expected, final TaskNode update) {
        synchronized (future) {
            // Compares identity, not equals, so an equal but distinct object counts as a mismatch
            // and the update is refused.
            if (future.listeners != expected) {
                return false;
            }
            future.listeners = update;
        }
        return true;
    }

    @Override
    public final boolean compareAndSetValue(final ReferenceHolder future, final Object expected, final Object update) {
        synchronized (future) {
            if (future.value != expected) {
                return false;
            }
            future.value = update;
        }
        return true;
    }

    @Override
    public final boolean compareAndSetWaiters(final ReferenceHolder future, final WaitNode expected, final WaitNode update) {
        synchronized (future) {
            if (future.waiters != expected) {
                return false;
            }
            future.waiters = update;
        }
        return true;
    }

    @Override
    public final void putNext(final WaitNode waiter, final WaitNode next) {
        // Unlike the compare-and-set methods, this write takes no lock on the node or the holder.
        waiter.next = next;
    }

    @Override
    public final void putThread(final WaitNode waiter, final Thread thread) {
        waiter.thread = thread;
    }
}
