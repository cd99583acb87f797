package app.launcher;

/**
 * Koin type BatchNotificationManager takes its feed repository by (the ActionHolder it registers
 * with and reads the batched apps' feed from); BatchingDependencies hands it the Logger2 lookup.
 */
public interface BatchCallbacks {
}
