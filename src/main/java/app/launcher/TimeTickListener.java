package app.launcher;

/**
 * Listener of the clock (Launcher): refreshTime hands every registered listener the current time
 * in milliseconds (TimeoutFunction kind 2), newest listener first.
 */
public interface TimeTickListener {
    void onTimeTick(long time);
}
