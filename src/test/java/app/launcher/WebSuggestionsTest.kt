package app.launcher

import android.content.SharedPreferences
import android.net.Uri
import dralalio.launcher.R
import dralalio.launcher.Start
import dralalio.launcher.ui.HomeActivity
import java.net.ServerSocket
import kotlinx.coroutines.runBlocking
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.koin.core.context.GlobalContext
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.Config

/**
 * Web search suggestions from the selected engine, whose endpoint is a setting (here
 * the backend stand-in), listed on the search page below the local results (SearchObserver); a tap
 * opens the engine's web search.
 */
@RunWith(RobolectricTestRunner::class)
@Config(shadows = [HomeTests.RecordingLauncherApps::class])
class WebSuggestionsTest {
    private val backend = BackendTests.start()
    private val prefs = GlobalContext.get().get<SharedPreferences>()

    @Suppress("UNCHECKED_CAST")
    private fun typed(query: String): List<String> = runBlocking {
        val engine = GlobalContext.get().get<SearchProvider>()
        engine.search(query) as List<String>
    }

    /** The search page's rows once query is typed and the suggestions had time to come. */
    private fun rowsOf(home: HomeActivity, query: String): List<String> {
        SearchTest.type(home, query)
        HomeTests.settle()
        return SearchTest.rows(home)
    }

    @Test
    fun typedTextListsTheEnginesSuggestionsAndATapOpensItsWebSearch() {
        System.setProperty(WebSearchSuggestionsController.HOST_PROPERTY, backend.url() + "suggestions")
        prefs.edit().putInt(WebSearchSuggestionsController.KEY, 1).commit()
        Start.installApps()
        val home = HomeTests.openHome()
        val more = home.getString(R.string.search_more_apps)
        assertEquals(listOf(more, "weather berlin"), rowsOf(home, "weather berlin"))
        assertEquals(listOf(more, "weather b", "weather berlin"), rowsOf(home, "weather b"))
        assertTrue(backend.requests.toString(), backend.requests.contains("GET suggestions/duckduckgo"))

        SearchTest.row(home, "weather berlin").performClick()
        val opened = shadowOf(RuntimeEnvironment.getApplication()).nextStartedActivity
        assertEquals(Uri.parse("https://duckduckgo.com/?q=weather%20berlin"), opened.data)

        // An address is never sent to the engine.
        val asked = backend.requests.size
        assertEquals(emptyList<String>(), rowsOf(home, "www.example.com"))
        assertEquals(asked, backend.requests.size)
    }

    @Test
    fun withoutAnEngineOrAReachableHostNoSuggestionShows() {
        System.setProperty(WebSearchSuggestionsController.HOST_PROPERTY, backend.url() + "suggestions")
        val home = HomeTests.openHome()
        val before = backend.requests.size
        // No engine chosen (the default): the "none" engine suggests nothing, and the page asks nothing.
        assertEquals(false, WebSearchSuggestionsController(prefs).hasSelectedEngine())
        assertEquals(emptyList<String>(), typed("weather"))
        assertEquals(listOf(home.getString(R.string.search_more_apps)), rowsOf(home, "weather"))
        // An engine chosen now, but its host cannot be reached: no suggestion rows, no crash.
        val closed = ServerSocket(0).use { it.localPort }
        System.setProperty(WebSearchSuggestionsController.HOST_PROPERTY, "http://localhost:$closed/suggestions")
        prefs.edit().putInt(WebSearchSuggestionsController.KEY, 1).commit()
        assertEquals(listOf(home.getString(R.string.search_more_apps)), rowsOf(home, "weather bonn"))
        // An engine, but no suggestion host set: it has no endpoint.
        System.clearProperty(WebSearchSuggestionsController.HOST_PROPERTY)
        assertEquals(emptyList<String>(), (WebSearchSuggestionsController(prefs).createEngine(0) as SuggestionEngine)
            .let { engine -> runBlocking { engine.search("weather") } })
        assertEquals(before, backend.requests.size)
    }
}
