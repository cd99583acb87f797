@file:JvmName("UiHelper")

package app.launcher

import android.content.Context
import android.icu.text.MeasureFormat
import android.icu.util.Measure
import android.icu.util.MeasureUnit

/** A number of days in words of the user's locale ("50 days"), as the invite texts show it. */
fun formatDays(context: Context, days: Int): String =
    MeasureFormat.getInstance(context.resources.configuration.locales[0], MeasureFormat.FormatWidth.WIDE)
        .format(Measure(days, MeasureUnit.DAY))
