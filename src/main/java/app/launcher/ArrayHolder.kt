package app.launcher

import kotlin.time.Duration
import kotlin.time.Duration.Companion.milliseconds

/**
 * The usage breaker's duration text ("1 h 5 min", "45 s"): at most maxUnits parts, largest first,
 * zero parts left out. SurveyRequest's toDuration(formatter, millis, flags, maxUnits) is the same
 * with the part count given per call.
 */
class ArrayHolder(@JvmField val maxUnits: Int) {

    fun format(duration: Duration): Label = Label(text(duration.inWholeMilliseconds, maxUnits))

    /** A survey answer's range, "10 min – 20 min". */
    fun optionLabel(option: AnswerOption): String =
        text(option.min.inWholeMilliseconds, maxUnits) + " – " + text(option.max.inWholeMilliseconds, maxUnits)

    class Label(@JvmField val text: String) {
        override fun toString() = text
    }

    companion object {
        /** A boxed Duration's length in milliseconds, for Java callers (the wellbeing survey's app rows). */
        @JvmStatic
        fun millis(duration: Any?): Long = (duration as Duration).inWholeMilliseconds

        @JvmStatic
        fun toDuration(formatter: ArrayHolder, millis: Long, flags: Int, maxUnits: Int): Label =
            Label(text(millis, maxUnits.coerceAtMost(formatter.maxUnits)))

        fun text(millis: Long, maxUnits: Int): String {
            val d = millis.coerceAtLeast(0L).milliseconds
            val parts = ArrayList<String>(3)
            d.toComponents { h, m, s, _ ->
                if (h > 0) parts.add("$h h")
                if (m > 0) parts.add("$m min")
                if (s > 0 || (h == 0L && m == 0)) parts.add("$s s")
            }
            return parts.take(maxUnits.coerceAtLeast(1)).joinToString(" ")
        }
    }
}
