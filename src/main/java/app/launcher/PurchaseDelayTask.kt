/*
 * Coroutine body that waits 800 ms, then marks the purchase flow active on the activity and asks
 * its controller to refresh its views.
 */
package app.launcher

import dralalio.launcher.purchase.ui.PurchaseProActivity
import kotlinx.coroutines.delay
import kotlinx.coroutines.CoroutineScope

class PurchaseDelayTask(private val purchaseProActivity: PurchaseProActivity) : suspend (CoroutineScope) -> Unit {

    override suspend fun invoke(scope: CoroutineScope) {
        delay(800L)
        purchaseProActivity.purchaseFlowActive = true
        purchaseProActivity.controller.notifyViews()
    }
}
