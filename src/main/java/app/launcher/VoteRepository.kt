/*
 * Keeps the user's icon votes. submitVotes posts the chosen apps' keys to the voting/anycons
 * endpoint with the account token, and saveVotes stores them in shared preferences as a JSON list
 * of AppVoteRecord, which loadVotes and hasVoted read back. A separate flag marks a vote cast on
 * another device, and resetVotes clears both keys. getRemainingTime counts down to an end date
 * taken from remote config.
 */
package app.launcher

import android.content.SharedPreferences
import androidx.core.content.edit
import dralalio.launcher.icon.anycon_voting.AppVoteRecord
import dralalio.launcher.niagarald.Manager
import dralalio.launcher.util.exception.HttpException
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext
import kotlinx.serialization.builtins.ListSerializer
import kotlinx.serialization.builtins.serializer
import kotlinx.serialization.json.Json
import okhttp3.HttpUrl

private const val VOTES_KEY = "dralalio.launcher.key.ANYCON_VOTING_VOTES"
private const val VOTED_ON_OTHER_DEVICE_KEY = "dralalio.launcher.key.ANYCON_VOTING_VOTED_ON_OTHER_DEVICE"

class VoteRepository(
    private val config: Options,
    private val preferences: SharedPreferences,
    private val settings: HomeStore,
    private val api: AccountSource,
    private val network: MapperImpl,
    private val serializer: Json,
) : VoterEntityItemRepository, ItemKind2 {

    /** The remote config (AnyconVotingTip reads anycon_voting_show_results through it). */
    @JvmField val flags: Options = config

    @Throws(HttpException::class)
    override suspend fun submitVotes(anycons: List<AppInfo>) {
        val request = HttpUrl.Builder().apply {
            applyApiBase(true)
            addPathSegment("voting")
            addPathSegment("anycons")
        }.build()

        // With no account or token the votes cannot be sent, so this fails with HTTP 400 before
        // any call is made.
        val token = (api as Manager).accountInfo?.token ?: throw HttpException(400, null)

        val identity = AccountDispatcher(network.resolveKey(), token)
        val call = settings.send(
            request,
            anycons.map { it.itemContext.key },
            ListSerializer(String.serializer()),
            identity,
        )
        // The call is executed synchronously, so it runs on the IO dispatcher and the caller only
        // suspends.
        withContext(Dispatchers.IO) {
            call.execute()
        }
    }

    /**
     * An absent or empty entry gives an empty list, so empty text is never decoded.
     */
    override fun loadVotes(): List<AppVoteRecord> = preferences.getString(VOTES_KEY, "")
        .takeUnless(String?::isNullOrEmpty)
        ?.let { Json.Default.decodeFromString(ListSerializer(AppVoteRecord.serializer()), it) } ?: emptyList()

    override fun getRemainingTime(): Long {
        val now = System.currentTimeMillis()
        // With no configured end date the start value is 0, so the result is 0. For example, end
        // 10_000 and now 4_000 give 6_000, and any time past the end gives 0.
        return ((config.getLong("anycon_voting_end_date") ?: 0L) - now).coerceAtLeast(0L)
    }

    // Counts as voted when votes are stored locally or were cast on another device.
    override fun hasVoted(): Boolean {
        val votes = preferences.getString(VOTES_KEY, "")
        return preferences.getBoolean(VOTED_ON_OTHER_DEVICE_KEY, false) || !votes.isNullOrEmpty()
    }

    /**
     * Each app is stored as its item key and title, and the list replaces any earlier entry.
     */
    fun saveVotes(anycons: List<AppInfo>) = preferences.edit {
        putString(
            VOTES_KEY,
            serializer.encodeToString(
                ListSerializer(AppVoteRecord.serializer()),
                anycons.map { AppVoteRecord(it.itemContext.key, it.title) },
            ),
        )
    }

    /** Forgets the votes stored here and the other device's vote (ResetVotesJob): the user may vote again. */
    fun resetVotes() = preferences.edit {
        remove(VOTES_KEY)
        remove(VOTED_ON_OTHER_DEVICE_KEY)
    }
}
