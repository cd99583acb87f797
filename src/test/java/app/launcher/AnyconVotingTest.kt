package app.launcher

import com.google.android.material.floatingactionbutton.FloatingActionButton
import dralalio.launcher.Start
import dralalio.launcher.niagarald.Manager
import kotlinx.coroutines.runBlocking
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.koin.core.context.GlobalContext
import org.robolectric.RobolectricTestRunner

/**
 * Issue 10, job 6: the Anycons icon vote. The voting list's send button sends the chosen apps to the
 * backend's voting/anycons for the signed-in account and keeps them as the user's vote. Nothing in
 * the sources opens the list (the voting cover's vote button has no action), so the test builds it
 * from the container as its opener would.
 */
@RunWith(RobolectricTestRunner::class)
class AnyconVotingTest {
    private val backend = BackendTests.start()
    private val manager = GlobalContext.get().get<Manager>()
    private val votes = GlobalContext.get().get<ItemKind2>() as VoteRepository

    /** The list's error reporter (its messages are toasts; its layout members are not used here). */
    private val reporter = object : ErrorReporter() {
        override fun getItemHeight(item: Any?) = 0f
        override fun layoutItem(item: ItemLayout?, width: Float, target: Float) {}
        override fun applyItemOffset(item: Any?, f: Float) {}
    }

    @After
    fun stop() = BackendTests.stop()

    /** Opens the voting list, picks the apps of packages and presses its send button. */
    private fun vote(home: android.app.Activity, vararg packages: String) {
        val list = VotingViewModel(GlobalContext.get().get(), votes, object : VotingSettings {}, reporter, GlobalContext.get().get())
        for (packageName in packages) list.setAppSelected(HomeTests.installedApp(packageName), true, RowGroup(false))
        HomeTests.settle()
        list.attachFab(FloatingActionButton(home))
        // Once the send has ended the button shows the vote as sent.
        BackendTests.await { list.statusState != null }
    }

    @Test
    fun theChosenAppsAreTheSignedInAccountsVote() = runBlocking {
        Start.installApps()
        val home = HomeTests.openHome()
        HomeTests.settle()
        val ana = manager.signInWithEmail("ana@example.com", "secret")
        vote(home, "com.example.clock", "com.example.mail")
        val keys = listOf("com.example.clock", "com.example.mail").map { HomeTests.installedApp(it).itemContext.key }
        assertEquals(keys, backend.anyconVotes[ana.niagaraId])
        assertTrue(votes.hasVoted())
        assertEquals(keys, votes.loadVotes().map { it.iconKey })
    }

    @Test
    fun withoutAnAccountOrWhenTheBackendRefusesNoVoteIsKept() = runBlocking {
        Start.installApps()
        val home = HomeTests.openHome()
        HomeTests.settle()
        // No account: no token, so VoteRepository fails before sending anything.
        vote(home, "com.example.clock")
        assertFalse(backend.requests.toString(), backend.requests.contains("POST voting/anycons"))
        assertFalse(votes.hasVoted())

        // A session the backend has dropped: the vote is refused (401) and not kept.
        manager.signInWithEmail("ben@example.com", "secret")
        backend.sessions.clear()
        vote(home, "com.example.clock")
        assertTrue(backend.requests.contains("POST voting/anycons"))
        assertTrue(backend.anyconVotes.isEmpty())
        assertFalse(votes.hasVoted())
    }
}
