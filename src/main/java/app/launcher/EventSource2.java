package app.launcher;

/** The event queue a ForwardingListener posts to (it holds it as an EventQueue). */
public interface EventSource2 extends EventQueue {
}
