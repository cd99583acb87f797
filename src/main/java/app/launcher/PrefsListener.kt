package app.launcher

import android.content.SharedPreferences
import kotlinx.coroutines.flow.Flow

/**
 * The search screen's running search (AppSource.onStart builds it around the engine on every
 * start and registers it with the preferences and the account state; onDestroy removes it from
 * both): a changed setting reaches the engine's sources and the current query is searched again,
 * as it is when the licence state changes. fetchSubscription(query) is the flow of the query's
 * rows (SubscriptionCheck collects it into the screen's results); padding is the search toolbar's
 * top padding (AppSource.updateToolbarPadding). host is the page host (BaseScreenPresenter.host()).
 */
class PrefsListener(
    private val engine: SearchObserver,
    @JvmField val host: Any?,
    @JvmField val haptics: Haptics?,
) : SharedPreferences.OnSharedPreferenceChangeListener, FontEventSource {
    /**
     * The page's top padding controller (the deps' AppGridController slot, a
     * HomeTopPaddingController, as BaseScreenViewModel.paddingController reads it):
     * AppSource.updateToolbarPadding casts it back and reads its top padding.
     */
    @JvmField
    val observer: Any = engine.presenter.homeTopPadding

    @JvmField
    var padding: PaddingValue? = null

    fun fetchSubscription(query: String): Flow<List<LaunchCallback>> = engine.search(query)

    override fun onSharedPreferenceChanged(preferences: SharedPreferences, key: String?) {
        engine.onPreferenceChanged(preferences, key)
        engine.presenter.refreshSearch()
    }

    override fun onSettingsChanged(snapshot: AccountSnapshot) {
        engine.presenter.refreshSearch()
    }
}
