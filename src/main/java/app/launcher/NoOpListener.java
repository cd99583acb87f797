/*
 * A shared listener whose onEvent and onReset ignore everything, for callers that require an
 * EventCallback.
 */
package app.launcher;

public final class NoOpListener implements EventCallback {
    public static final NoOpListener INSTANCE = new NoOpListener();

    @Override
    public final void onEvent(ListenerEvent event) {
    }

    @Override
    public final void onReset() {
    }
}
