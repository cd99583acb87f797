package app.launcher

import android.content.pm.PackageManager
import kotlin.coroutines.Continuation
import kotlinx.coroutines.CoroutineScope

/**
 * Starts the purchase flow when the screen starts (PurchaseProActivity.onStart, in the controller's
 * scope): an outdated build offers nothing and asks for the update (OutdatedVersionEvent); a flow
 * already under way keeps its sheet; otherwise the first sheet offers the plans (PurchaseRequest),
 * or, when they are bought through Play and the Play Store is not on the device, says that Play is
 * missing (NetworkErrorEvent). The second constructor argument is the continuation slot its Java
 * caller passes as null. Nothing here grants Pro.
 */
class PurchaseStartTask(
    private val controller: LauncherOwner,
    @Suppress("UNUSED_PARAMETER") completion: Continuation<*>?,
) : suspend (CoroutineScope) -> Unit {

    override suspend fun invoke(scope: CoroutineScope) {
        if ((controller.themeStorage as? DefaultLauncherManager)?.isUpdateRequired() == true) {
            controller.setPurchaseState(OutdatedVersionEvent.INSTANCE)
            return
        }
        if (controller.purchaseState !is PurchaseIdle) return
        controller.refresh()
        val offers = controller.purchaseOffers
        val state = if (!controller.canUseServer() && !hasPlayStore()) {
            NetworkErrorEvent(offers, controller.account)
        } else {
            PurchaseRequest(offers, controller.account)
        }
        controller.setPurchaseState(state)
    }

    private fun hasPlayStore(): Boolean = try {
        (controller.activity as BaseActivity2).packageManager.getPackageInfo(PLAY_STORE, 0)
        true
    } catch (e: PackageManager.NameNotFoundException) {
        false
    }

    private companion object {
        const val PLAY_STORE = "com.android.vending"
    }
}
