/*
 * Runs a CollectBlock over the holder's account reference on Dispatchers.Default and returns its
 * result.
 */
package app.launcher

import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext

class CollectValueAction(
    private val holder: SecretCommandHandler,
) {
    suspend operator fun invoke(): Any? {
        // A value that is not an AccountRefData throws ClassCastException here.
        val ref = (holder.tileController.value as AccountRef) as AccountRefData
        val snapshot = ref
        return withContext(Dispatchers.Default) { CollectBlock(snapshot)() }
    }
}
