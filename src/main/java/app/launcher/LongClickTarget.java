package app.launcher;

/**
 * The batched-notifications list's long-press receiver, as its controller hands it to the adapter
 * and the adapter to a row's long press (AppointmentItem.canAcceptDrag). No member of it is called
 * in the code; the class that is one is not in the tree.
 */
public interface LongClickTarget {
}
