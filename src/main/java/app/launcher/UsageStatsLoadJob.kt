/*
 * Loads usage stats for one interval, sums durations per package, resolves each package to AppInfo
 * for the given user and returns the pairs sorted by CurrencyPriceComparator(3). A failed load is
 * reported to the crash reporter and, like a null success result, leaves the function returning
 * null.
 */
package app.launcher

import android.os.UserHandle
import dralalio.launcher.usage.stats.UnknownAppUseException

suspend fun usageStatsLoadJob(
    repository: UsageStatsRepository,
    interval: UsageInterval,
    user: UserHandle
): List<Pair<AppInfo, Millis>>? {
    fun List<TimedEntry>.mergeAll(): Map<String, Millis> {
        val map = mutableMapOf<String, Millis>()
        for (entry in this) {
            val packageName = entry.packageName
            // Repeated packages accumulate, so entries of 3 ms and 5 ms for one package give 8 ms.
            val prev = map[packageName] ?: Millis(0)
            map[packageName] = prev + entry.duration
        }
        return map
    }

    fun Map<String, Millis>.toCurrencyPrices(): List<Pair<AppInfo, Millis>> {
        // Packages whose AppInfo loads as null are dropped from the result.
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
