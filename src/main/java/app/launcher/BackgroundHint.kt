package app.launcher

import android.app.AlertDialog
import android.content.Context
import android.os.PowerManager
import android.text.method.LinkMovementMethod
import android.widget.TextView
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext

/**
 * What the keep-running-in-background hint (AppHelper.showBackgroundHint) can offer: the system's
 * battery-optimisation list, the maker's auto-start screen, or nothing. detect() answers in that
 * order (battery optimisation still on, then a maker with a known auto-start screen), as
 * BatteryOptimizationAction opens those two screens.
 */
enum class BackgroundSuggestion {
    SUGGEST_NONE,
    SUGGEST_BATTERY_OPTIMIZATION,
    SUGGEST_AUTOSTART;

    companion object {
        @JvmStatic
        fun detect(context: Context): BackgroundSuggestion {
            val power = context.getSystemService(PowerManager::class.java)
            if (FeatureFlags2.batteryOptimizationSupported && power != null &&
                !power.isIgnoringBatteryOptimizations(context.packageName)
            ) {
                return SUGGEST_BATTERY_OPTIMIZATION
            }
            // A known maker has an auto-start screen (resolving it would need <queries> entries).
            if (AutoStartSettings.getLaunchIntent() != null) {
                return SUGGEST_AUTOSTART
            }
            return SUGGEST_NONE
        }
    }
}

/**
 * Shows the background hint: [text] (with its "learn more" link) under the title [titleRes] (0:
 * none). When [suggestion] names a setting, the positive button opens it as BatteryOptimizationAction
 * does; the positive button then runs [onAction]. GUESS: the first commit keeps no body of this
 * action, so it is a plain dialog on [host]'s context.
 */
class BackgroundHintAction(
    @JvmField val titleRes: Int,
    @JvmField val text: CharSequence,
    @JvmField val suggestion: BackgroundSuggestion?,
    @JvmField val context: Context,
    @JvmField val host: DialogHost,
    @JvmField val url: String,
    @JvmField val onAction: () -> Any?,
) : () -> Unit {
    override fun invoke() {
        val builder = AlertDialog.Builder(host.context)
        if (titleRes != 0) builder.setTitle(titleRes)
        builder.setMessage(text)
        builder.setPositiveButton(android.R.string.ok) { _, _ ->
            when (suggestion) {
                BackgroundSuggestion.SUGGEST_BATTERY_OPTIMIZATION ->
                    BatteryOptimizationAction(1, context, null).invokeSuspend(Unit)
                BackgroundSuggestion.SUGGEST_AUTOSTART ->
                    BatteryOptimizationAction(0, context, null).invokeSuspend(Unit)
                else -> Unit
            }
            onAction()
        }
        val dialog = builder.show()
        // The message holds a link span, which needs a movement method to take taps.
        dialog.findViewById<TextView>(android.R.id.message)?.movementMethod = LinkMovementMethod.getInstance()
    }
}

/** Runs a hint action for a host on the main thread. */
object HostActions {
    @JvmStatic
    suspend fun runOn(host: DialogHost, action: () -> Unit) {
        withContext(Dispatchers.Main) { action() }
    }
}
