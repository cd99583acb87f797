package app.launcher

import android.os.BatteryManager
import android.text.format.DateFormat
import android.widget.ImageView
import android.widget.TextView
import java.util.Calendar
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.delay

/**
 * The battery dialog's preview (IndexedAction 7, dialog_content_at_a_glance_preview), run in the
 * sheet's scope: the percentage label fades in and counts down from 100% to the device's battery
 * level, the battery icon's level following (progress holds the shown level, steps counts the
 * steps, done marks the count finished); then the clock and date stay current, minute by minute,
 * in the home clock's patterns, until the sheet closes.
 */
class ClockBindingBlock(
    private val percentLabel: TextView,
    private val progress: ProgressHolder,
    private val done: ChangeFlag,
    @Suppress("UNUSED_PARAMETER") host: ActionContext,
    private val batteryIcon: ImageView,
    private val calendar: Calendar,
    private val timeView: TextView,
    private val state: DisabledState,
    private val steps: RetryCounter,
    private val dateView: TextView,
    @Suppress("UNUSED_PARAMETER") completion: kotlin.coroutines.Continuation<*>?
) : suspend (CoroutineScope) -> Unit {
    override suspend fun invoke(scope: CoroutineScope) {
        val manager = percentLabel.context.getSystemService(BatteryManager::class.java)
        val capacity = manager?.getIntProperty(BatteryManager.BATTERY_PROPERTY_CAPACITY) ?: 100
        val level = if (capacity in 0..100) capacity else 100
        percentLabel.animate().alpha(1f).setDuration(FADE_MS).start()
        progress.value = 100
        batteryIcon.setImageLevel(progress.value * 100)
        while (progress.value > level) {
            delay(STEP_MS)
            progress.value--
            steps.value++
            percentLabel.text = "${progress.value}%"
            batteryIcon.setImageLevel(progress.value * 100)
        }
        done.flag = true
        val clock = state.launcher
        while (true) {
            delay(MINUTE_MS - System.currentTimeMillis() % MINUTE_MS)
            calendar.timeInMillis = System.currentTimeMillis()
            timeView.text = DateFormat.format(clock.timePattern, calendar)
            dateView.text = DateFormat.format(clock.datePattern, calendar)
        }
    }

    private companion object {
        const val FADE_MS = 300L
        const val STEP_MS = 16L
        const val MINUTE_MS = 60_000L
    }
}
