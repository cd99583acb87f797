package app.launcher

// The home page's repositories as HomeScreenController sees them (Koin types; their
// implementations are not in the tree yet). Only the members it uses.

/** The widget stack of the home page; tells its listeners when its widgets change. */
interface WidgetStackSource {
    val listeners: ListenerSet<WidgetUpdateListener>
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
