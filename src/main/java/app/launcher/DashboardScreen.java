package app.launcher;

/**
 * Koin type of the widget-creating service (DependencyLookup 6; AppOptionsBuilder's iconRepo).
 * Its implementation is not in the tree; its suspending createAppWidget/runSuspend
 * (WidgetCreationContinuation, SuspendContinuationState) come with it.
 */
public interface DashboardScreen {
}
