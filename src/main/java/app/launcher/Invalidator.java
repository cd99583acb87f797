package app.launcher;

/** Drops something cached so the next reader builds it again (LauncherTask.invalidator). */
public interface Invalidator {
    void invalidate();
}
