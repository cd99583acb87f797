package app.launcher;

/**
 * How the launcher's screen is shown, as sent to Kustom's "screen" variable
 * (KustomVariableSender.sendScreenState: FULLSCREEN 0, DEFAULT 1).
 */
public enum LoadMode {
    DEFAULT,
    FULLSCREEN
}
