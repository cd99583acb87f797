/*
 * Declares two no-argument callbacks, one for acceptance and one for dismissal.
 */
package app.launcher;

public interface StateCallbacks {
    void onAccepted();

    void onDismissed();
}
