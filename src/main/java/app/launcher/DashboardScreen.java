package app.launcher;

/**
 * Koin type of the widget-creating service (DependencyLookup 6; AppOptionsBuilder's iconRepo).
 * Its implementation is not in the tree; its suspending createAppWidget/runSuspend
 * (WidgetCreationContinuation, SuspendContinuationState) come with it.
 */
public interface DashboardScreen {
    /**
     * Acts on a widget for its options-sheet entry (CoinFlipFinalizer); true when the widget then
     * needs its setup activity. GUESS: the body is the service's, which is not in the tree.
     */
    boolean onAction(AppUsageEntry widget);
}
