package app.launcher;

/** Takes events for its listeners (a rename, a finished animation, a plain Unit signal). */
public interface EventQueue {
    void post(Object event);
}
