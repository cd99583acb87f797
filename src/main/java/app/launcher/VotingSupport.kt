package app.launcher

import android.content.Context
import android.widget.Toast
import kotlinx.coroutines.CancellationException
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

/**
 * Sends the chosen apps as the user's votes and, once sent, keeps them (hasVoted: the voting notice
 * goes away). A failed send (no account token, no server) is reported and stores nothing. GUESS:
 * the voting list handles no failure itself, so the send does not throw.
 */
suspend fun VoteRepository.sendVotes(apps: List<AppInfo>) {
    try {
        submitVotes(apps)
        saveVotes(apps)
    } catch (e: CancellationException) {
        throw e
    } catch (e: Exception) {
        ErrorReporter.report(e)
    }
}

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
