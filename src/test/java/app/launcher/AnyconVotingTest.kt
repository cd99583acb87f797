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
import com.google.firebase.remoteconfig.FirebaseRemoteConfig
import dralalio.launcher.R
import org.robolectric.RuntimeEnvironment
import org.robolectric.annotation.Config
import org.robolectric.shadows.ShadowDialog

/**
 * The Anycons icon vote. The voting list's send button sends the chosen apps to the
 * backend's voting/anycons for the signed-in account and keeps them as the user's vote. The first
 * two tests build the list from the container; the last opens it as the program
 * does, through the voting cover's vote button.
 */
@RunWith(RobolectricTestRunner::class)
@Config(shadows = [HomeTests.RecordingLauncherApps::class])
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
    fun stop() {
        FirebaseRemoteConfig.getInstance().setDefaults(emptyMap())
        BackendTests.stop()
    }

    /** Opens the voting list, picks the apps of packages and presses its send button. */
    private fun vote(home: android.app.Activity, vararg packages: String) {
        val list = VotingViewModel(GlobalContext.get().get(), votes, object : VotingSettings {}, reporter, GlobalContext.get().get())
        for (packageName in packages) list.setAppSelected(HomeTests.installedApp(packageName), true, RowGroup(false))
        HomeTests.settle()
        list.onFabTapped(FloatingActionButton(home))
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

    /**
     * The voting where the program opens it. With Pro (granted by the test) an
     * Anycons style is chosen in the icon pack picker; while the voting runs (the remote config's
     * end date) the picker's voting row shows the voting cover, whose vote button opens the voting
     * list; the apps checked there are sent by its button as the signed-in account's vote.
     */
    @Test
    fun thePickersVotingRowOpensTheVotingListThroughTheCover() = runBlocking {
        val app = RuntimeEnvironment.getApplication()
        Start.installApps()
        IconPackPickerTest.grantPro()
        FirebaseRemoteConfig.getInstance().setDefaults(mapOf("anycon_voting_end_date" to System.currentTimeMillis() + 86_400_000L))
        GlobalContext.get().get<RemoteConfig>().reload()
        val ana = manager.signInWithEmail("ana@example.com", "secret")

        val settings = IconPackPickerTest.openPicker()
        // The list suggests the home favourites: the clock and the mail app are on home.
        val favourites = (GlobalContext.get().get<AppLifecycle>() as LauncherModelImpl).homeApps
        favourites.add(HomeTests.installedApp("com.example.clock"))
        favourites.add(HomeTests.installedApp("com.example.mail"))
        IconPackPickerTest.click(IconPackPickerTest.row(app.getString(R.string.anycons_style_outline)))
        assertTrue(GlobalContext.get().get<IconPackRepository>().getIconPackPackage()!!.startsWith("~nld."))
        IconPackPickerTest.click(SettingsTest.rows(settings)[app.getString(R.string.app_icons)])
        IconPackPickerTest.click(IconPackPickerTest.row(app.getText(R.string.anycons_voting_title)))
        IconPackPickerTest.click(BackupRestoreTest.row(R.string.button_vote))

        IconPackPickerTest.click(listRow("com.example.clock")!!)
        IconPackPickerTest.click(listRow("com.example.mail")!!)
        val list = ShadowDialog.getLatestDialog().window!!.decorView
        IconPackPickerTest.click(fab(list)!!)
        BackendTests.await { backend.anyconVotes[ana.niagaraId] != null }
        val keys = listOf("com.example.clock", "com.example.mail").map { HomeTests.installedApp(it).itemContext.key }
        assertEquals(keys, backend.anyconVotes[ana.niagaraId])
        assertTrue(votes.hasVoted())
        // The backend stand-in is shared by the JVM's tests: its log and votes are left empty for the next.
        backend.requests.clear()
        backend.anyconVotes.clear()
    }

    private fun fab(view: android.view.View): android.view.View? = find(view, FloatingActionButton::class.java)

    private fun <T> find(view: android.view.View, type: Class<T>): android.view.View? = when {
        type.isInstance(view) -> view
        view is android.view.ViewGroup -> (0 until view.childCount).firstNotNullOfOrNull { find(view.getChildAt(it), type) }
        else -> null
    }

    /** The open list's row showing text, the list laid out tall enough to bind all its rows. */
    private fun listRow(text: String): android.view.View? {
        val list = find(ShadowDialog.getLatestDialog().window!!.decorView, androidx.recyclerview.widget.RecyclerView::class.java)!!
        val spec = android.view.View.MeasureSpec.EXACTLY
        list.measure(android.view.View.MeasureSpec.makeMeasureSpec(1080, spec), android.view.View.MeasureSpec.makeMeasureSpec(20000, spec))
        list.layout(0, 0, 1080, 20000)
        return BackupRestoreTest.find(list, text)
    }
}
