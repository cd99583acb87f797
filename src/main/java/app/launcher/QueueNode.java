package app.launcher;

/** A node of a QueueEntry (its head and tail); no file reads a member of it. */
public class QueueNode {
}
