package app.launcher

import android.content.Context
import android.content.ContextWrapper
import dralalio.launcher.niagarald.Manager
import kotlinx.coroutines.CoroutineScope

/**
 * The membership sheet's controller (SettingsPageLambda 2, "manage membership"; its rows' actions
 * MembershipAction, HelperAction and AccountAction hold it): the account manager, the sign-in flow
 * that adds or changes the address, the billing client's Play purchases, the dialog navigator and the
 * remote config (itemId.context: "disallow_delete_niagarald_account"). The settings' Pro row opens it
 * for a signed-in account (ProUpsellManager.getOption, source 3).
 */
class PurchaseHelper(
    @JvmField val manager: Manager,
    @JvmField val signIn: BillingFlow,
    @JvmField val billing: ConnectivityMonitor,
    @JvmField val dialogs: CacheableEntry,
    remoteConfig: RemoteConfig,
    @JvmField val scope: CoroutineScope,
) {
    /** The remote config the sheet reads its flags from. */
    class Settings(@JvmField val context: RemoteConfig)

    @JvmField val itemId = Settings(remoteConfig)

    /** Shows the membership sheet over the activity the row was tapped in. */
    fun show(context: Context) {
        var activity = context
        while (activity !is BaseActivity2) activity = (activity as ContextWrapper).baseContext
        val purchases = (billing as BillingClientImpl).purchases
        (dialogs as TaskDispatcher).dispatch(
            SettingsPageLambda(manager.currentAccount(), SubscriptionKind.of(purchases), billing, this, activity, 2)
        )
    }
}
