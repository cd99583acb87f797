package app.launcher

import android.app.Activity
import android.appwidget.AppWidgetManager
import android.content.Intent
import android.os.Looper
import dralalio.launcher.Start
import dralalio.launcher.ui.HomeActivity
import dralalio.launcher.widget.UserCanceledWidgetCreationException
import java.time.Duration
import kotlinx.coroutines.MainScope
import kotlinx.coroutines.async
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.koin.core.context.GlobalContext
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf

/** Binding a widget: where the launcher may not bind by itself, Android's bind screen decides. */
@RunWith(RobolectricTestRunner::class)
class WidgetBindTest {
    private fun settle() = repeat(20) {
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(100))
        Thread.sleep(20)
    }

    @Test
    fun aWidgetTheBindScreenDeclinesIsNotStoredOneItAllowsIs() {
        Start.installApps()
        val clock = HomeWidgetsTest.provider("com.example.clock", "Clock widget")
        shadowOf(AppWidgetManager.getInstance(RuntimeEnvironment.getApplication())).addInstalledProvider(clock)
        val home = Robolectric.buildActivity(HomeActivity::class.java, Intent(Intent.ACTION_MAIN).addCategory(Intent.CATEGORY_HOME)).setup().get()
        val binder = GlobalContext.get().get<AboutStore>() as WidgetBinder
        val widget = AppWidgetItem(0, clock, GlobalContext.get().get<ItemComponents>())

        fun bind(id: Int, answer: Int): Result<AppUsageEntry> {
            shadowOf(home.wallpaperController).setAppWidgetIdToAllocate(id)
            val result = MainScope().async { runCatching { binder.bindAndConfigure(widget, false, null, false, null) } }
            settle()
            val asked = shadowOf(home).nextStartedActivityForResult
            assertEquals(AppWidgetManager.ACTION_APPWIDGET_BIND, asked.intent.action)
            assertEquals(id, asked.intent.getIntExtra(AppWidgetManager.EXTRA_APPWIDGET_ID, -1))
            shadowOf(home).receiveResult(asked.intent, answer, null)
            settle()
            return result.getCompleted()
        }

        // Declined: nothing is placed.
        assertTrue(bind(31, Activity.RESULT_CANCELED).exceptionOrNull() is UserCanceledWidgetCreationException)
        // Allowed: the widget's row is stored under its id, labelled by its provider.
        val placed = bind(32, Activity.RESULT_OK).getOrThrow()
        assertEquals(32, placed.appWidgetId)
        assertEquals("Clock widget", placed.title)
        assertEquals(clock.provider, placed.provider)
    }
}
