package app.launcher

import android.view.View
import kotlinx.coroutines.launch

/**
 * Rows of the membership sheet (SettingsPageLambda 2; a (sheet, view) action): kind 3 opens Play's
 * subscriptions page, kind 4 changes the address through the sign-in flow (which refuses the linked
 * address or one that is not well-formed, EmailValidator).
 */
class HelperAction(private val helper: PurchaseHelper, @JvmField val kind: Int) : (Any?, Any?) -> Unit {

    override fun invoke(sheet: Any?, view: Any?) {
        when (kind) {
            3 -> BrowserLauncher.open((view as View).context, PLAY_SUBSCRIPTIONS)
            4 -> helper.scope.launch { helper.signIn.verifyEmail() }
            else -> throw IllegalStateException("HelperAction kind $kind")
        }
    }

    companion object {
        const val PLAY_SUBSCRIPTIONS = "https://play.google.com/store/account/subscriptions"
    }
}
