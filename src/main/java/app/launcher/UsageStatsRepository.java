package app.launcher;

/**
 * Koin type that AccountScreenAction registers with ProviderDefinition 8 (no body in the tree: it
 * throws). UsageStatsLoadJob.kt reads appInfoLoader, loadUsageStats(interval, mode) and
 * crashReporter on it; those members come with its class.
 */
public interface UsageStatsRepository {
}
