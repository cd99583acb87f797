/*
 * A suspend function of a Context whose result comes from the service's pin check or from a
 * ServiceBlock, chosen by variant.
 */
package app.launcher

import android.content.Context
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext

class ContextServiceAction(
    private val service: ContextServiceHelper,
    private val arg: AppShortcutItem,
    private val variant: Int,
) : suspend (Context) -> Any? {
    /**
     * Only 0 calls isPinned, on the caller's dispatcher; any other value, such as 1 or -1, runs a
     * ServiceBlock on Dispatchers.Default.
     */
    override suspend fun invoke(ctx: Context): Any? = when (variant) {
        0 -> service.isPinned(ctx, arg)
        else -> withContext(Dispatchers.Default) { ServiceBlock(service, arg, ctx)() }
    }
}
