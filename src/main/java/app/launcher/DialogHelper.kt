package app.launcher

import android.content.Context
import kotlinx.coroutines.MainScope
import kotlinx.coroutines.launch

/**
 * The action of the broken-notifications dialog (NotificationsBrokenDialogFlow's
 * BrokenDialogAction(true, gate)): FeatureToggleAction, the one (enabled, GateHolder) action in the
 * sources, which nothing else runs. GUESS: the join rests on that shape alone.
 */
typealias BrokenDialogAction = FeatureToggleAction

/** The don't-kill dialog under the name NotificationsBrokenDialogFlow calls it by. */
object DialogHelper {
    /**
     * AppHelper.showBackgroundHint with the title and text given; host is where it shows (a card's
     * DialogHost, else the context's), and the dialog's button runs action.
     */
    suspend fun showDontKillDialog(context: Context, host: Any?, titleRes: Int, textRes: Int, action: BrokenDialogAction) {
        AppHelper(0).showBackgroundHint(context, host as? DialogHost ?: DialogHost(context, null), titleRes, textRes) {
            MainScope().launch { action() }
        }
    }
}
