/*
 * Mutable holder for a queue's head and tail nodes, size, flag and timestamp.
 */
package app.launcher;

public final class QueueEntry {
    public QueueNode head;
    public QueueNode tail;
    public int size;
    public boolean active;
    public long timestamp;
}
