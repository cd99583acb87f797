package app.launcher;

/**
 * Koin type under which UsageReportManager (the usage report opt-in and upload scheduling) is
 * registered; no member is called through it.
 */
public interface UsageReporter {
}
