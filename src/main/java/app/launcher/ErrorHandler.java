package app.launcher;

/**
 * Shows the notice card of a kind from the ItemSource that serves it (MediaUsageMonitor: the
 * usage breaker's "no usage access" card). Koin type (StepLambda 14).
 */
public interface ErrorHandler {
    void show(LabelPart part, ItemSource source);
}
