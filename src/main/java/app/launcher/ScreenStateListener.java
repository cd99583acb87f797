package app.launcher;

/**
 * What KustomVariableSender is besides a theme listener: a sender of the launcher's state (screen
 * mode, media playback, colours) to Kustom. It declares nothing; the sender's own receivers say
 * when a Kustom app is there to hear it.
 */
public interface ScreenStateListener {
}
