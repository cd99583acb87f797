package app.launcher;

/**
 * What the usage breaker does once the user takes the break (UsageBreakerController,
 * "Turn screen off"): waitForUsage(false) turns the screen off. Koin type (StepLambda 14,
 * ServiceFactory3).
 */
public interface AlarmSource {
    void waitForUsage(boolean keepScreenOn);
}
