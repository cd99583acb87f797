package app.launcher

/**
 * Crash report settings (Crashlytics' Settings): when they expire, the session limits, which
 * reports are collected, and the on-demand upload rate and backoff.
 */
class ReportSettings(
    @JvmField val expiresAtMillis: Long,
    @JvmField val sessionLimits: SessionLimits,
    @JvmField val flags: CrashlyticsFlags,
    @JvmField val onDemandUploadRatePerMinute: Double,
    @JvmField val onDemandBackoffBase: Double,
    @JvmField val onDemandBackoffStepDurationSeconds: Int
)

/** How many custom-exception events and complete sessions a report may keep. */
class SessionLimits(@JvmField val maxCustomExceptionEvents: Int, @JvmField val maxCompleteSessionsCount: Int)

/** Which reports are collected: crashes, ANRs, build ids. */
class CrashlyticsFlags(@JvmField val collectReports: Boolean, @JvmField val collectAnrs: Boolean, @JvmField val collectBuildIds: Boolean)
