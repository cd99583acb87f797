package app.launcher

import dralalio.launcher.purchase.ui.PurchaseProActivity
import kotlin.coroutines.Continuation

internal class PurchaseLauncher(
    private val owner: LauncherOwner,
    private val callback: LauncherCallback,
    completion: Continuation<*>?
) : SuspendLambda(2, completion),
    SuspendFunction {

    override suspend fun invokeSuspend(value: Any?): Any? {
        // Billing data is loaded before the purchase screen opens.
        owner.billingFlow.load()

        // The callback's lifecycle is passed for both arguments.
        PurchaseProActivity.start(
            callback.lifecycle,
            callback.lifecycle
        )

        return Unit
    }

    override fun create(completion: Continuation<*>, value: Any?) = PurchaseLauncher(owner, callback, completion)

    override suspend fun invoke(p1: Any?, p2: Any?): Any? = (create(p2 as Continuation<*>, p1) as PurchaseLauncher).invokeSuspend(Unit)
}
