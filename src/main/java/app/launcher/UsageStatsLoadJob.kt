package app.launcher

import android.os.Process
import android.os.UserHandle
import dralalio.launcher.usage.stats.UnknownAppUseException
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.launch
import org.koin.core.context.GlobalContext
import kotlin.time.Duration.Companion.days

suspend fun usageStatsLoadJob(
    repository: UsageStatsRepository,
    interval: UsageInterval,
    user: UserHandle
): List<Pair<AppInfo, Millis>>? {
    // Sums durations per package, e.g. two entries of 100 and 250 ms for one package give 350 ms.
    fun List<TimedEntry>.mergeAll(): Map<String, Millis> {
        val map = mutableMapOf<String, Millis>()
        for (entry in this) {
            val packageName = entry.packageName
            val prev = map[packageName] ?: Millis(0)
            map[packageName] = prev + entry.duration
        }
        return map
    }

    fun Map<String, Millis>.toCurrencyPrices(): List<Pair<AppInfo, Millis>> {
        return entries
            .mapNotNull { (packageName, duration) ->
                repository.appInfoLoader.load(
                    AppDetailsTarget(
                        packageName,
                        user
                    )
                )
                    ?.let {
                        Pair(it, duration)
                    }
            }
    }

    // Stays null on failure or a null success, so callers see null rather than an empty list.
    var currencyPrices: List<Pair<AppInfo, Millis>>? = null
    val results = repository.loadUsageStats(interval, StatsQueryMode.DEFAULT)
    results.fold(
        onFailure = {
            repository.crashReporter.report(it as UnknownAppUseException, null)
        },
        onSuccess = {
            if (it == null) return@fold
            val usageTimes = it.mergeAll()
            currencyPrices = usageTimes.toCurrencyPrices().sortedWith(CurrencyPriceComparator(3))
        }
    )
    return currencyPrices
}

/**
 * The statistics the settings root's year-statistics row names (UsageStatsClick): the use per app of
 * the last year (usageStatsLoadJob), longest first, as the "Usage stats" list shows it (DialogActionLambda2
 * kind 1, out of the build: its time type is missing): a row per app with its time, whose tap opens the
 * app's usage statistics (ActionLambda 3). GUESS: the year is the 365 days up to now. Without usage access
 * the job reports the failure and no list shows.
 */
fun showUsageStatistics(scope: CoroutineScope) {
    scope.launch {
        val koin = GlobalContext.get()
        val now = System.currentTimeMillis()
        val perApp = usageStatsLoadJob(koin.get(), now - 365.days.inWholeMilliseconds..now, Process.myUserHandle()) ?: return@launch
        koin.get<Navigator>().dispatch { sheet: DialogBuilder ->
            sheet.setTitle("Usage stats")
            sheet.canceledOnTouch = false
            for ((app, time) in perApp) {
                SheetRows.addRow(sheet, app.key, app.title, ArrayHolder(6).format(time).text, null, ActionLambda(3, app), false, SheetRows.CONTROL_NONE)
            }
            Unit
        }
    }
}
