package app.launcher

import dralalio.launcher.util.exception.BrException
import kotlin.coroutines.Continuation
import kotlinx.coroutines.CoroutineScope

/**
 * Loads the store prices of the Pro products (PurchaseProActivity.onStart, once while none are
 * loaded): productIds are the subscription and lifetime ids the controller knows; with none known
 * yet, the store's Pro products are asked for first (AccountRef.queryProducts). The prices become
 * LauncherOwner.loadedItems and, when the plans are bought through Play, the offers shown. While the
 * billing connection is not up nothing is stored, so the next start tries again. The second
 * constructor argument is the continuation slot its Java caller passes as null.
 */
class PurchaseItemsTask(
    private val controller: LauncherOwner,
    private val productIds: ArrayList<*>,
    @Suppress("UNUSED_PARAMETER") completion: Continuation<*>?,
) : suspend (CoroutineScope) -> Unit {

    override suspend fun invoke(scope: CoroutineScope) {
        var ids: List<Any?> = productIds
        if (ids.isEmpty()) {
            controller.products = controller.accountRef.queryProducts().getOrNull() ?: return
            ids = controller.itemSource.get() + controller.extraItemSource.get()
            if (ids.isEmpty()) return
        }
        val offers = try {
            controller.loadOffers(ArrayList(ids))
        } catch (e: BrException) {
            return
        } ?: return
        controller.loadedItems = offers
        if (!controller.canUseServer()) {
            controller.purchaseOffers = offers
            controller.notifyOffersChanged()
        }
    }
}
