package app.launcher

import android.content.Context
import android.content.SharedPreferences
import dralalio.launcher.savesystem.Database
import java.util.concurrent.CopyOnWriteArrayList
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.flow
import dralalio.launcher.R
import ninja.sesame.lib.bridge.v1.SesameFrontend
import org.koin.core.context.GlobalContext

/**
 * The search screen's engine (AppSource.onStart builds it on every start from the search
 * components): it holds the result sources asked for each query and hands out a query's rows.
 * The rows: the launcher's apps whose title holds the query (the app list's rows, built by the
 * page's list item builder, elementResolver, as AppDrawerPresenter builds them), the matching
 * contacts (ContactSearchSource), then the sources
 * it builds from its own parts: the calculator row (AppSearchItem over a Calculator), the
 * "search more apps" row (AppSearchItem over the screen), the private space's unlock row
 * (AppSearchProvider) and, while Sesame is linked, its
 * shortcuts (SesameSearchSource); below them, once fetched, the selected web engine's suggestions
 * (WebSearchSuggestions), a tap on one opening the engine's web search for it. The other parts (SearchComponents'
 * clone and remote sources, ...) have no member known yet; their sources are not built.
 * GUESS: the order of the rows and the title match (contains, ignoring case) are not in the tree.
 */
class SearchObserver(
    @JvmField val presenter: AppSource,
    @JvmField val scope: CoroutineScope?,
    decorator: Any?,
    private val elementResolver: Any?,
    @JvmField val context: Context,
    database: Database?,
    taskRunner: TaskRunner?,
    remoteSource: RemoteSource?,
    appLibrary: AppLibrary?,
    contactsProvider: ContactsProvider?,
    prefsRunner: PrefsRunner?,
    clonesManager: ClonesManager?,
    appPackageManager: AppPackageManager?,
    themeProvider: ThemeProvider?,
    @JvmField val haptics: Haptics?,
    homeState: HomeState?,
    shellRunner: ShellRunner?,
    iconProvider: IconProvider?,
    queryManager: QueryManager?,
    suggestionFetcher: SuggestionFetcher?,
    accountState: AccountState?,
    homeStore: HomeStore?,
    searchSettings: SearchSettings?,
    @JvmField val itemFactory: ItemFactory?,
    appsUpdater: AppsUpdater?,
) {
    /** The search rows' item loader (a Koin type with no member called: the rows ignore it). */
    private val loader = ItemLoader()

    /** The contacts that match a query (while contact search is on). */
    @JvmField
    val contacts = contactsProvider as? ContactSearchSource ?: ContactSearchSource(context, presenter.prefs, presenter, scope)

    /** The sources asked for every query, in the order their rows are listed. */
    @JvmField
    val providers: MutableList<SearchResultProvider> = CopyOnWriteArrayList(
        listOf(
            AppSearchItem(Calculator(context), loader, context),
            AppSearchItem(context, presenter, loader),
            privateSpaceSource(),
        ) + listOfNotNull(sesameSource())
    )

    /**
     * The private space's row (AppSearchProvider: offered for a query its lock label holds while the
     * space is locked; a tap unlocks it), its parts from the container.
     */
    private fun privateSpaceSource() = GlobalContext.get().let { koin ->
        AppSearchProvider(context, scope, koin.get(), koin.get(), koin.get(), presenter.searchViewModel.appRepository, itemFactory, koin.get(), koin.get())
    }

    /**
     * The Sesame shortcuts' source, while the integration is on (Sdk.isSesameOn: the Sesame app is
     * linked and not switched off): the recent Sesame shortcuts of the launcher's apps (at most 20 an
     * app, as the app's pop-up asks for them). Without a linked Sesame app there is none.
     * GUESS: which shortcuts the search offered is not in the sources.
     */
    private fun sesameSource(): SesameSearchSource? {
        if ((haptics as? Sdk)?.isSesameOn() != true) {
            return null
        }
        val shortcuts = presenter.searchViewModel.appRepository.getAllItems().filterIsInstance<AppShortcutItem>()
            .flatMap { SesameFrontend.getRecentComponentShortcuts(it.componentInfo.componentName, true, 20) }
        return SesameSearchSource(context, shortcuts, loader)
    }

    /**
     * The web engine's suggestions (its parts: the crash reporter its retry row reports to, the
     * engine setting, the backend client that tells a metered network, and the shortcut store,
     * which it only keeps, from the container).
     */
    internal val webSuggestions = WebSearchSuggestions(context, GlobalContext.get().get(), WebSearchSuggestionsController(presenter.prefs),
        homeStore!!, scope!!, presenter, GlobalContext.get().get())

    /** The text searched before the current one (the suggestions' fetch waits on how it changed). */
    private var previousQuery = ""

    /**
     * The rows of query: the matching apps, then those of every source that offers one; a blank query lists none.
     * Then, while the web suggestions take the query, the same rows followed by one row per suggestion
     * once they arrive (none when the engine answers none or cannot be reached).
     */
    fun search(query: String): Flow<List<LaunchCallback>> = flow {
        if (query.isBlank()) {
            emit(emptyList())
        } else {
            val rows = appRows(query.trim()) + contacts.rows(query.trim()) + providers.filter { it.matchesQuery(query) }.mapNotNull { it.createItem(query) }
            emit(rows)
            val previous = previousQuery
            previousQuery = query
            // The search settings' HOME_SEARCH switch (on by default) lets the web suggestions in.
            if (presenter.prefs.getBoolean(HOME_SEARCH, true) && webSuggestions.shouldFetch(query)) {
                webSuggestions.loadSuggestions(query, previous).collect { suggestions ->
                    if (suggestions.isNotEmpty()) emit(rows + suggestions.map { suggestionRow(it) })
                }
            }
        }
    }

    /** A suggestion's row: its text; a tap opens the engine's web search for it (ActionHandler 4, ContextActionHandler 4). */
    private fun suggestionRow(suggestion: String): LaunchCallback {
        val search = ActionHandler(4, webSuggestions.settings.selectedEngine()).transform(suggestion) as Pair<*, *>
        return ItemLoader.buildItem(loader, 0, search.first as String, 0, 0, null, 0, R.drawable.ic_ip_act_travel_explore,
            null, null, true, ActionType.SEARCH, 0L, ContextActionHandler(webSuggestions, search.second, 4), 2493)
    }

    /** The apps (hidden ones left out) whose title holds query, ignoring case, in the list's order. */
    private fun appRows(query: String): List<LaunchCallback> {
        val builder = elementResolver as? ListItemBuilder
        return presenter.searchViewModel.appRepository.getAllItems()
            .filterIsInstance<AppInfo>()
            .filter { !it.isHidden && it.title.contains(query, ignoreCase = true) }
            // Mask 13: position 0, the id from the app's key, the app's own section.
            .map { app -> Element(0, app, 0L, null, 13).let { builder?.resolveElement(it) ?: it } }
    }

    /** A changed setting reaches every source (each listens to the launcher's preferences). */
    fun onPreferenceChanged(preferences: SharedPreferences, key: String?) {
        for (provider in providers) {
            provider.onSharedPreferenceChanged(preferences, key)
        }
        webSuggestions.onSharedPreferenceChanged(preferences, key)
    }
}

/** The search settings' switch (SearchSettingsBuilder 1, PreferenceToggleAction 2) that the web suggestions follow. */
private const val HOME_SEARCH = "dralalio.launcher.key.HOME_SEARCH"
