package app.launcher

import kotlin.time.Duration
import kotlin.time.DurationUnit
import kotlin.time.toDuration

/**
 * Koin type that AccountScreenAction registers with ProviderDefinition 8 (no body in the tree);
 * UsageStatsLoadJob.kt reads it: the app items by package and user, the spans of app use in an
 * interval, and the crash reporter its failures go to. StartupDefinitions builds it over the
 * usage-stats source (UsageStatsSource), whose failures are the UnknownAppUseException the job
 * expects.
 */
interface UsageStatsRepository {
    val appInfoLoader: AppInfoLoader
    val crashReporter: ErrorReporter2

    suspend fun loadUsageStats(interval: UsageInterval, mode: StatsQueryMode): Result<List<TimedEntry>?>
}

/** The launcher's item of an app of one user, or null for a package it does not hold. */
fun interface AppInfoLoader {
    fun load(target: AppDetailsTarget): AppInfo?
}

/** A wall-clock span in ms, first to last (the usage-stats source's range). */
typealias UsageInterval = LongRange

/** How the spans are read; the sources name only DEFAULT. */
enum class StatsQueryMode { DEFAULT }

/** UsageStatsLoadJob's name for a span of app use (UsageSpan: package, start, length). */
typealias TimedEntry = UsageSpan

val UsageSpan.packageName: String get() = key

/** UsageStatsLoadJob's name for a length of use (a Duration); Millis(ms) makes one. */
typealias Millis = Duration

fun Millis(milliseconds: Int): Millis = milliseconds.toDuration(DurationUnit.MILLISECONDS)

/**
 * The usage-stats list's order (UsageStatsLoadJob, kind 3): the longest use first. GUESS: the kind's
 * body is not in the sources; no other kind is built.
 */
class CurrencyPriceComparator(@JvmField val kind: Int) : Comparator<Pair<AppInfo, Millis>> {
    override fun compare(a: Pair<AppInfo, Millis>, b: Pair<AppInfo, Millis>): Int = b.second.compareTo(a.second)
}

/** UsageStatsRepository over the usage-stats source and the launcher's items (ItemManager). */
class UsageStatsLoader(
    private val source: DispatcherProvider,
    items: ItemManager,
    override val crashReporter: ErrorReporter2
) : UsageStatsRepository {
    override val appInfoLoader = AppInfoLoader { target -> items.findApp(target) }

    override suspend fun loadUsageStats(interval: UsageInterval, mode: StatsQueryMode): Result<List<TimedEntry>?> =
        source.queryEvents(interval)
}
