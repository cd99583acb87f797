package app.launcher;

/** Koin type UsageBreakerController receives (StepLambda 14); nothing is called through it. */
public interface UsageDatabase {
}
