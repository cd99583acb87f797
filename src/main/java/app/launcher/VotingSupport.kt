package app.launcher

import android.content.Context
import android.widget.Toast
import dralalio.launcher.util.exception.HttpException
import java.io.IOException
import kotlinx.coroutines.CancellationException
import kotlinx.serialization.SerializationStrategy
import okhttp3.Call
import okhttp3.HttpUrl
import org.koin.core.context.GlobalContext

// What the Anycons voting list (VotingViewModel) reads off the launcher's classes under its own
// names.

/**
 * The voting list's settings (its Koin dependency). The list reads none of it; the voting period
 * and the votes are VoteRepository's.
 */
interface VotingSettings

/** An app row's check reported as a vote selection (VotingViewModel's name for onItemChecked). */
interface VotingCallbacks : AppListCallbacks {
    fun setAppSelected(app: AppInfo, isSelected: Boolean, group: SelectionGroup)

    override fun onItemChecked(item: AppInfo, checked: Boolean, selection: SelectionGroup) =
        setAppSelected(item, checked, selection)
}

/** The votes' store (ResetVotesJob's name). */
typealias VoteStore = VoteRepository

/** The voting period's time left, in milliseconds. */
val VoteRepository.remainingTime: Long get() = getRemainingTime()

/** The apps voted for (VoteUploadJob's name). */
typealias VoterEntityItem = AppInfo

/**
 * Sends the chosen apps as the user's votes (VotingViewModel's send button): the upload job runs on
 * the IO dispatcher.
 */
suspend fun VoteRepository.sendVotes(apps: List<AppInfo>) {
    VoteUploadJob(Util, apps, lazyOf(this)).run(GlobalContext.get().get<Context>())
}

/** The votes' upload, as VoteUploadJob runs it. */
object Util {
    /**
     * Sends the votes and, once sent, keeps them (hasVoted: the voting notice goes away). A failed
     * send (no account token, a refusal, no server) is reported and stores nothing. GUESS: the
     * voting list handles no failure itself, so the send does not throw.
     */
    suspend fun uploadVotes(repository: VoteRepository, anycons: Collection<AppInfo>) {
        try {
            repository.submitVotes(anycons.toList())
            repository.saveVotes(anycons.toList())
        } catch (e: CancellationException) {
            throw e
        } catch (e: Exception) {
            ErrorReporter.report(e)
        }
    }
}

/** A backend call ready to send (VoteRepository's form): [execute] sends it and throws [HttpException] for a refusal. */
class BackendCall(private val call: Call) {
    @Throws(IOException::class, HttpException::class)
    fun execute() = call.execute().use { if (!it.isSuccessful) throw HttpException(it.code, null) }
}

/** A POST of body (encoded with serializer) to url, authorised as auth says, through this backend client. */
fun <T> HomeStore.send(url: HttpUrl, body: T, serializer: SerializationStrategy<T>, auth: Dispatcher): BackendCall =
    BackendCall((this as ConnectionChecker).getHttpClient().newCall(NetworkClient.post(this, url, body, serializer, auth, 0)))

/** Shows a short message (the string resource) over the launcher, as a toast. */
fun ErrorReporter.showMessage(resId: Int) {
    val context = GlobalContext.get().get<Context>()
    Toast.makeText(context, resId, Toast.LENGTH_SHORT).show()
}

/**
 * The packages that have an Anycon already (the built-in pack's individual icons, by package):
 * they are not offered for voting.
 */
val ShortcutIconProvider.Companion.blocked: Map<String, Int> get() = IconMaps.apps
