package app.launcher;

/**
 * Runs a suspend function within the coroutine flow and exposes the scope it uses.
 */
public interface Coordinator {
    Object execute(SuspendFunction suspendFunction, Continuation continuation);

    DataFlow getScope();
}
