/*
 * Uploads the given votes through util.uploadVotes on the IO dispatcher; the repository is only
 * created when run first reads it.
 */
package app.launcher

import android.content.Context
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext

class VoteUploadJob(
    private val util: Util,
    private val anycons: Collection<VoterEntityItem>,
    private val entity: Lazy<VoteRepository>,
) {

    suspend fun run(context: Context) =
        withContext(Dispatchers.IO) {
            util.uploadVotes(entity.value, anycons)
        }
}
