package app.launcher

import android.content.SharedPreferences
import kotlinx.coroutines.runBlocking
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.koin.core.context.GlobalContext
import org.robolectric.RobolectricTestRunner

/**
 * Issue 7, job 3: web search suggestions from the selected engine, whose endpoint is a setting (here
 * the backend stand-in). The search page that owns the suggestions (WebSearchSuggestions, through
 * AppSource) is not built on this branch, so the test asks the engine the container hands out
 * (SearchProvider, the selected one), as SuggestionRequest does for each typed query.
 */
@RunWith(RobolectricTestRunner::class)
class WebSuggestionsTest {
    private val backend = BackendTests.start()
    private val prefs = GlobalContext.get().get<SharedPreferences>()

    @Suppress("UNCHECKED_CAST")
    private fun typed(query: String): List<String> = runBlocking {
        val engine = GlobalContext.get().get<SearchProvider>()
        engine.search(query) as List<String>
    }

    @Test
    fun theSelectedEngineSuggestsTheQueryAndEarlierOnesThatContinueIt() {
        System.setProperty(WebSearchSuggestionsController.HOST_PROPERTY, backend.url() + "suggestions")
        prefs.edit().putInt(WebSearchSuggestionsController.KEY, 1).commit()
        HomeTests.openHome()
        assertEquals(listOf("weather berlin"), typed("weather berlin"))
        assertEquals(listOf("weather bonn"), typed(" weather bonn "))
        assertEquals(listOf("weather b", "weather bonn", "weather berlin"), typed("weather b"))
        assertTrue(backend.requests.toString(), backend.requests.contains("GET suggestions/duckduckgo"))
    }

    @Test
    fun withoutAnEngineOrAHostNothingIsAsked() {
        System.setProperty(WebSearchSuggestionsController.HOST_PROPERTY, backend.url() + "suggestions")
        HomeTests.openHome()
        val before = backend.requests.size
        // No engine chosen (the default): the "none" engine suggests nothing.
        assertEquals(false, WebSearchSuggestionsController(prefs).hasSelectedEngine())
        assertEquals(emptyList<String>(), typed("weather"))
        // An engine, but no suggestion host set: it has no endpoint.
        System.clearProperty(WebSearchSuggestionsController.HOST_PROPERTY)
        assertEquals(emptyList<String>(), (WebSearchSuggestionsController(prefs).createEngine(0) as SuggestionEngine)
            .let { engine -> runBlocking { engine.search("weather") } })
        assertEquals(before, backend.requests.size)
    }
}
