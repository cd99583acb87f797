/*
 * Suspend callback that ignores its argument. It loads the owner's billing flow, then starts
 * PurchaseProActivity with the callback's lifecycle, and returns Unit.
 */
package app.launcher

import dralalio.launcher.purchase.ui.PurchaseProActivity

internal class PurchaseLauncher(
    private val owner: LauncherOwner,
    private val callback: LauncherCallback
) : suspend (Any?) -> Any? {

    override suspend fun invoke(value: Any?): Any? {
        owner.billingFlow.load()

        PurchaseProActivity.Companion.start(
            callback.lifecycle,
            callback.lifecycle
        )

        return Unit
    }
}
