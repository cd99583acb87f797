package app.launcher;

/**
 * The lock screen action's accessibility service as its explanation sheet sees it (DialogAction 3:
 * the secondary button reads "disable" while the service runs).
 */
public interface AccessibilityHost {
    boolean isServiceEnabled();
}
