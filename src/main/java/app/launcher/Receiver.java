package app.launcher;

/** What a DispatchRunnable hands its payload to. */
public interface Receiver {
    void accept(Payload payload);
}
