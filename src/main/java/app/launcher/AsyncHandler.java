/*
 * Abstract base for handlers that turn an AsyncRequest into a result object of any type.
 */
package app.launcher;

public abstract class AsyncHandler {
    public abstract Object handle(AsyncRequest request);
}
