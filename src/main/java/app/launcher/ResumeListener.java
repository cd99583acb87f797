package app.launcher;

/**
 * A listener of the clock settings (Resources2Impl.listeners): told when the shown time must be
 * rebuilt, e.g. after the fixed-time switch changes.
 */
public interface ResumeListener {
    void onTimeChanged();
}
