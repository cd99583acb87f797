package app.launcher

import android.content.Context
import dralalio.launcher.savesystem.Database

/**
 * The parts the search screen's engine is built from (AppSource's Koin-resolved holder: onStart
 * hands each to SearchObserver). No Koin definition in the tree builds it; the constructor takes
 * the parts in field order. The parts typed by the member-less interfaces below have no
 * implementation in the tree yet, so they may be null (the engine does not use them).
 */
class SearchComponents(
    @JvmField val itemFactory: ItemFactory,
    @JvmField val accountState: AccountState,
    @JvmField val appsUpdater: AppsUpdater,
    @JvmField val context: Context,
    @JvmField val database: Database,
    @JvmField val taskRunner: TaskRunner,
    @JvmField val remoteSource: RemoteSource?,
    @JvmField val appLibrary: AppLibrary?,
    @JvmField val contactsProvider: ContactsProvider?,
    @JvmField val prefsRunner: PrefsRunner?,
    @JvmField val clonesManager: ClonesManager?,
    @JvmField val appPackageManager: AppPackageManager?,
    @JvmField val themeProvider: ThemeProvider,
    @JvmField val haptics: Haptics,
    @JvmField val homeState: HomeState?,
    @JvmField val shellRunner: ShellRunner?,
    @JvmField val iconProvider: IconProvider?,
    @JvmField val queryManager: QueryManager?,
    @JvmField val suggestionFetcher: SuggestionFetcher?,
    @JvmField val homeStore: HomeStore,
    @JvmField val searchSettings: SearchSettings?,
)

// The Koin types of the search engine's parts that are declared nowhere else in the tree. The
// engine keeps them; no member is called through these names yet.

/** The remote result source of the search (SearchComponents.remoteSource). */
interface RemoteSource

/** The installed apps the search lists (SearchComponents.appLibrary). */
interface AppLibrary

/** The contacts the search lists (SearchComponents.contactsProvider). */
interface ContactsProvider

/** The preference jobs of the search (SearchComponents.prefsRunner). */
interface PrefsRunner

/** The cloned (dual) apps (SearchComponents.clonesManager). */
interface ClonesManager

/** The package queries of the search (SearchComponents.appPackageManager). */
interface AppPackageManager

/** The home screen's state as the search reads it (SearchComponents.homeState). */
interface HomeState

/** The shell the search's commands run in (SearchComponents.shellRunner). */
interface ShellRunner

/** The icons of the search rows (SearchComponents.iconProvider). */
interface IconProvider

/** The query history of the search (SearchComponents.queryManager). */
interface QueryManager

/** The web suggestion fetcher (SearchComponents.suggestionFetcher). */
interface SuggestionFetcher

/** The search settings (SearchComponents.searchSettings). */
interface SearchSettings
