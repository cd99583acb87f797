/*
 * Computes app usage for the breaker from the events and usage records supplied by the
 * DispatcherProvider. queryLastTimeUsed walks events backward to find where the current continuous
 * session began. queryUsageStats adds up usage time for the apps in the breaker's feed list
 * without counting overlapping periods twice. Construction registers the object as a preference
 * listener, so debugUsageBreaker follows the stored debug flag.
 */
package app.launcher

import android.content.SharedPreferences
import dralalio.launcher.usage.stats.UnknownAppUseException
import kotlin.time.Duration
import kotlin.time.DurationUnit
import kotlin.time.toDuration

public class UsageBreaker(
	public val preferences: SharedPreferences,
	public val source: DispatcherProvider,
	public val breakerSettings: BreakerSettings
) : UsageProvider, SharedPreferences.OnSharedPreferenceChangeListener, DeveloperOptions {

	public var debugUsageBreaker: Boolean = preferences.getBoolean("dralalio.launcher.key.DEBUG_USAGE_BREAKER", false)
	override val isDebugUsageBreakerEnabled: Boolean get() = debugUsageBreaker

	init {
		preferences.registerOnSharedPreferenceChangeListener(this)
	}

	@JvmName("queryLastTimeUsed")
	public suspend fun queryLastTimeUsed(range: LongRange): Result<Long?> {
		return source.queryEvents(range).fold(
			onSuccess = { events ->
				if (events.isEmpty()) return Result.failure(UnknownAppUseException("No events found in the given time range"))
				// walk back from the newest event while the gaps between events stay within ten minutes
				var start: Long? = null
				if (events.isNotEmpty()) {
					for (i in events.size - 1 downTo 0) {
						val event = events[i]
						val current = start
						if (current == null) {
							// If the newest event ended more than ten minutes before the range
							// end, there is no ongoing session. For example, with the range ending
							// at 1,000,000 and an event ending at 300,000, the result is null.
							if (range.last - (event.duration.inWholeMilliseconds + event.timestamp) > 600000L) {
								return Result.success(null)
							}
						} else {
							// Example: start is 950,000 and an earlier event ends at 310,000. The
							// 640,000 ms gap exceeds the limit, so 950,000 is returned. If every
							// gap stays within the limit, the earliest event's timestamp is
							// returned.
							if (current - (event.duration.inWholeMilliseconds + event.timestamp) > 600000L) {
								return Result.success(current)
							}
						}
						start = event.timestamp
					}
				}
				Result.success(start)
			},
			onFailure = { Result.failure(it as UnknownAppUseException) }
		)
	}

	public suspend fun queryUsageStats(range: LongRange): Result<ResultWithErrors> {

		// Collecting into a LinkedHashSet drops duplicate package keys and keeps feed order. Each
		// feed item is cast to AppInfo.
		val packageNames = breakerSettings.feedList.items.mapTo(LinkedHashSet()) { (it as AppInfo).itemContext.key }

		return source.queryUsage(range, packageNames).fold(
			onSuccess = { usage ->

				if (usage.isEmpty()) return Result.success(ResultWithErrors(Duration.ZERO, emptySet(), emptySet()))

				val end = range.last

				val hasErrors = LinkedHashSet<String>(2)
				val namesSize = packageNames.size
				val names = LinkedHashSet<String>(namesSize)
				var total = Duration.ZERO
				var last = 0L

				for (entry in usage) {
					val key = entry.key

					var duration = entry.duration

					val timestamp = entry.timestamp

					val endStamp = duration.inWholeMilliseconds + timestamp

					// Entries ending exactly at the range end are recorded in the errors set but
					// still counted.
					if (endStamp == end) {
						hasErrors.add(key)
					}

					// overlaps the previous entry: only count the time after it ended
					if (timestamp < last) {
						// Example: A spans 0–100 and B spans 50–150, so B adds only 50 ms and the
						// total is 150. A B spanning 20–50 adds 0.
						duration = (endStamp - last).coerceAtLeast(0L).toDuration(DurationUnit.MILLISECONDS)
					}

					names.add(key)
					total += duration

					// A contained entry ends before the previous one, so last never moves backward.
					last = maxOf(last, endStamp)
				}
				Result.success(ResultWithErrors(total, names, hasErrors))
			},
			onFailure = { Result.failure(it as UnknownAppUseException) }
		)

	}


	/**
	 * Re-reads the flag only for its own key and ignores changes to other keys.
	 */
	override fun onSharedPreferenceChanged(sharedPreferences: SharedPreferences?, key: String?) {
		if (key == "dralalio.launcher.key.DEBUG_USAGE_BREAKER") {
			debugUsageBreaker = preferences.getBoolean("dralalio.launcher.key.DEBUG_USAGE_BREAKER", false)
		}
	}

}
