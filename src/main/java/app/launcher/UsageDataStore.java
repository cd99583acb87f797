package app.launcher;

/**
 * Koin type of the usage data that UsageReportManager holds for its reports; the report body its
 * upload worker sends comes from here (UsageReportStore).
 */
public interface UsageDataStore {
    /** The usage report (JSON) covering [fromMillis, untilMillis) for the usage id. */
    String buildReport(String usageId, long fromMillis, long untilMillis);
}
