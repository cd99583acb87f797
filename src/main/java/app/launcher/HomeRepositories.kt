package app.launcher

// The home page's repositories as HomeScreenController sees them (Koin types; their
// implementations are not in the tree yet). Only the members it uses.

/** The widget stack of the home page; tells its listeners when its widgets change. */
interface WidgetStackSource {
    val listeners: ListenerSet<WidgetUpdateListener>

    /** What the stack suggests now, if anything (its first app is offered with the pending widgets). */
    val suggestion: WidgetSuggestion?
}

/** A widget stack suggestion: the apps it suggests, best first. */
interface WidgetSuggestion {
    val apps: List<*>
}

/**
 * Where the home page's pending-widgets row comes from (HomeScreenController.loadPendingWidgets
 * loads kind 1 and shows the row while the list is not empty). No implementation is in the tree.
 */
interface MediaAccessSource {
    suspend fun load(kind: Int): List<*>
}

/** The placed widgets' repository (the Koin type HomeScreenController and AtAGlanceDeps take). */
interface WidgetRepository

/** The widget repository's side with listeners (HomeScreenController casts to it). */
interface WidgetRepositoryImpl : WidgetRepository {
    val listeners: ListenerSet<WidgetUpdateListener>
}

/** The active media sessions' repository (Koin type). */
interface MediaSessionRepository

/** Its side with listeners: told which session the home media player should show. */
interface MediaSessionRepositoryImpl : MediaSessionRepository {
    val listeners: ListenerSet<MediaSessionListener>
}

/** The FAB's chosen actions; its listeners are the FAB handlers that show them (GUESS: FabHandler). */
interface FabActionRepository {
    val listeners: MutableCollection<FabHandler>
}
