package app.launcher;

/** A listener of events and of a reset (NoOpListener does nothing on either). */
public interface EventCallback {
    void onEvent(ListenerEvent event);

    void onReset();
}
