/*
 * Gives compare-and-set semantics for a queue holder's head, tail and owner fields. It locks the
 * holder and replaces the field only if it still holds the expected reference, then returns
 * whether the swap happened. Node next and waiter links are set by plain writes with no lock.
 */
package app.launcher;

/** Compare-and-set operations guarded by the holder's monitor. */
public final class FieldSwapper extends ColorResolver {
    @Override
    public final boolean compareAndSetObject(final QueueHolder holder, final Object old, final Object next) {
        synchronized (holder) {
            // Comparison uses reference equality (==), not equals(), so an equal but distinct
            // object fails the swap and leaves the field unchanged.
            if (holder.head == old) {
                holder.head = next;
                return true;
            } else return false;
        }
    }

    @Override
    public final void setNext(final QueueNode queueNode, final QueueNode value) {
        queueNode.next = value;
    }

    @Override
    public final void setWaiter(final QueueNode queueNode, final Thread value) {
        queueNode.waiter = value;
    }

    @Override
    public final boolean compareAndSetTail(final QueueHolder holder, final QueueNode old, final QueueNode next) {
        synchronized (holder) {
            if (holder.tail == old) {
                holder.tail = next;
                return true;
            } else return false;
        }
    }

    @Override
    public final boolean compareAndSetOwner(final QueueHolder holder, final OwnerRef old, final OwnerRef next) {
        synchronized (holder) {
            if (holder.owner == old) {
                holder.owner = next;
                return true;
            } else return false;
        }
    }
}
