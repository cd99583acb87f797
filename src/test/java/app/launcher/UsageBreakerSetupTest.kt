package app.launcher

import android.content.SharedPreferences
import android.os.Looper
import android.view.View
import dralalio.launcher.R
import dralalio.launcher.Start
import dralalio.launcher.purchase.ui.PurchaseProActivity
import dralalio.launcher.settings.SettingsActivity
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertNotNull
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.koin.core.context.GlobalContext
import org.koin.dsl.module
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import kotlin.time.Duration.Companion.minutes

/**
 * The usage breaker set up from the features page's switch. Without Pro its sheet
 * offers Pro and the switch stays off; with Pro (set here, in test code alone) the user picks the
 * leisure apps and the daily time, and the breaker runs.
 */
@RunWith(RobolectricTestRunner::class)
class UsageBreakerSetupTest {
    private val app = RuntimeEnvironment.getApplication()
    private val prefs get() = HomeTests.get(SharedPreferences::class.java)

    /** The account state with Pro: only this test hands it to the container. */
    class ProAccount : AccountStateImpl() {
        private val pro = AccountSnapshot(true)
        override fun getSnapshot() = pro
        override fun getSettings() = pro
        override fun getState() = pro
        override fun currentState() = pro
        override fun getProStatus() = pro
    }

    private fun tap(settings: SettingsActivity, title: Int) {
        val row = SettingsTest.rows(settings)[app.getString(title)]
        assertNotNull(app.getString(title) + " in " + SettingsTest.rows(settings).keys, row)
        row!!.performClick()
        HomeTests.settle()
    }

    /** Taps the row of the open sheet that shows text. */
    private fun tapSheetRow(text: CharSequence) {
        val dialog = org.robolectric.shadows.ShadowDialog.getLatestDialog()
        var view: View? = BackupRestoreTest.find(dialog.window!!.decorView, text)
        assertNotNull("$text on the sheet", view)
        while (!view!!.isClickable) view = view.parent as View
        view.performClick()
        shadowOf(Looper.getMainLooper()).idle()
    }

    private fun openBreakerFromFeatures(): SettingsActivity {
        val settings = Robolectric.buildActivity(SettingsActivity::class.java).setup().get()
        tap(settings, R.string.pref_category_features)
        tap(settings, R.string.usage_breaker)
        return settings
    }

    @Test
    fun withoutProTheSwitchOpensTheBreakersSheetWhichOffersProAndStaysOff() {
        openBreakerFromFeatures()
        // The breaker's sheet: its Pro-gated enable offers Pro, and the switch is not stored.
        assertNotNull(BackupRestoreTest.row(R.string.upgrade_to_pro))
        assertFalse(prefs.getBoolean("dralalio.launcher.key.ENABLE_USAGE_BREAKER", false))
        // Its leisure-apps row offers Pro too: the purchase screen opens.
        tapSheetRow(app.getText(R.string.select_leisure_apps))
        assertEquals(PurchaseProActivity::class.java.name, shadowOf(app).nextStartedActivity.component!!.className)
    }

    @Test
    fun withProTheUserPicksLeisureAppsAndTheirTimeAndTheBreakerRuns() {
        GlobalContext.get().loadModules(listOf(module { single<AccountState> { ProAccount() } }), allowOverride = true)
        Start.installApps()
        HomeTests.openHome()
        HomeTests.settle()
        openBreakerFromFeatures()
        assertTrue(prefs.getBoolean("dralalio.launcher.key.ENABLE_USAGE_BREAKER", false))

        tapSheetRow(app.getText(R.string.select_leisure_apps))
        tapSheetRow("com.example.mail")
        tapSheetRow("com.example.maps")
        // A slip: Maps is tapped again and is no leisure app any more; Music is.
        tapSheetRow("com.example.maps")
        tapSheetRow("com.example.music")
        tapSheetRow(ArrayHolder(6).format(45.minutes).text)
        HomeTests.settle()

        val leisure = HomeTests.get(IMediaSessionObserver::class.java).breakerGroup
        assertEquals(setOf("com.example.mail", "com.example.music"), leisure.map { (it as AppInfo).itemContext.packageName }.toSet())
        assertEquals(45L, prefs.getLong(UsageBreakerContext.KEY_BUDGET_MINUTES, 0))
        // On, with Pro and leisure apps: the breaker's monitor runs.
        assertNotNull(HomeTests.get(UsageBreakerController::class.java).breaker)
    }
}
