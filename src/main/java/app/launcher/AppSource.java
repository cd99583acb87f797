/*
 * Runs the search screen: it keeps the current query and result list, and turns each query into a
 * coroutine job that can be cancelled. setQuery, onSearchRequested, requestFocus and refreshEngine
 * all lead to search, which cancels the previous job before it launches a new one, so only the
 * latest query's job stays live. onStart builds a SearchObserver from the components bundle and
 * wraps it in a PrefsListener, which it registers with shared preferences and with the account
 * state's feature flags. onDestroy unregisters that listener. onStop logs a search event only when
 * a query was typed, then clears the query.
 */
package app.launcher;

import android.content.Context;
import android.text.TextUtils;

import kotlinx.coroutines.CoroutineScope;
import kotlinx.coroutines.Job;
import kotlin.collections.EmptyList;
import kotlin.coroutines.Continuation;

import dralalio.launcher.R;
import dralalio.launcher.savesystem.Database;

import com.google.android.material.floatingactionbutton.FloatingActionButton;

import java.util.List;

public final class AppSource extends BaseScreenPresenter implements SearchContract {
    public final Analytics shortcutStore;
    public final UsageStats usageStats;
    public final SearchComponents components;
    public final Haptics haptics;
    public final AccountState accountState;
    public final SearchViewModel searchViewModel;
    /**
     * Handed out as the first half of the pair from buildItems; it starts as an empty list.
     */
    public List results;
    public final LazyHolder textHolder;
    public final FabState fabState;
    public final boolean tintEnabled;
    /**
     * Holds the text last passed to search. onStop resets it to empty, so a refreshSearch after a
     * stop searches the empty string.
     */
    public String query;
    /**
     * Holds the job of the most recent search, which is cancelled before the next one launches.
     */
    public Job searchJob;
    /**
     * Keeps the listener instance registered in onStart so that exactly this instance can be
     * unregistered later.
     */
    public PrefsListener prefsListener;
    /**
     * A one-shot flag: buildSearchInput reads it and clears it.
     */
    public boolean focusRequested;

    public AppSource(HomeScreenController controller, ResourceKey resourceKey, Analytics shortcutStore, UsageStats uiNavigator, SearchComponents appScope, Haptics haptics, AccountState accountState, SearchViewModel searchViewModel) {
        super(resourceKey, ScreenState.SEARCH, new int[]{9}, false, controller);
        this.shortcutStore = shortcutStore;
        this.usageStats = uiNavigator;
        this.components = appScope;
        this.haptics = haptics;
        this.accountState = accountState;
        this.searchViewModel = searchViewModel;
        this.results = EmptyList.INSTANCE;
        this.textHolder = new LazyHolder(new TextSupplier(25, this));
        this.fabState = new FabState(R.drawable.ic_ip_act_keyboard, null, false);
        // Read once at construction, so a later change to this preference does not change
        // isTintAllAppsAndSearch for this instance.
        this.tintEnabled = getPrefs().getBoolean("dralalio.launcher.key.TINT_ALL_APPS_AND_SEARCH_BACKGROUND", true);
        this.query = "";
    }

    @Override
    public final void setQuery(String query) {
        search(query);
    }

    @Override
    public final void onSearchRequested() {
        refreshSearch();
    }

    @Override
    public final void onFabClicked(FloatingActionButton button) {
        ((ActionProvider) this.usageStats).events.dispatch(UiEvent.SHOW_KEYBOARD_FOR_TOOLBAR_EDIT_TEXT);
    }

    @Override
    public final boolean isTintAllAppsAndSearch() {
        return this.tintEnabled;
    }

    @Override
    public final Object buildItems(Continuation continuation) {
        // The second element of the pair is always empty, so only results supply the items shown.
        return new kotlin.Pair(this.results, EmptyList.INSTANCE);
    }

    @Override
    public final void onStart() {
        super.onStart();
        CoroutineScope scopeProvider = getScope();
        if (scopeProvider == null) {
            scopeProvider = null;
        }
        Object infoResolver = getDecorator();
        Object fragmentManager = getElementResolver();
        SearchComponents app = this.components;
        ItemFactory itemFactory = app.itemFactory;
        AccountState componentsAccountState = app.accountState;
        AppsUpdater appsUpdater = app.appsUpdater;
        Context context = app.context;
        Database db = app.database;
        TaskRunner taskRunner = app.taskRunner;
        RemoteSource remoteSource = app.remoteSource;
        AppLibrary appLibrary = app.appLibrary;
        ContactsProvider contactsProvider = app.contactsProvider;
        PrefsRunner prefsRunner = app.prefsRunner;
        ClonesManager clonesManager = app.clonesManager;
        AppPackageManager appPackageManager = app.appPackageManager;
        ThemeProvider themeProvider = app.themeProvider;
        Haptics componentsHaptics = app.haptics;
        HomeState homeState = app.homeState;
        ShellRunner shellRunner = app.shellRunner;
        IconProvider iconProvider = app.iconProvider;
        QueryManager queryManager = app.queryManager;
        SuggestionFetcher suggestionFetcher = app.suggestionFetcher;
        HomeStore homeStore = app.homeStore;
        SearchSettings searchSettings = app.searchSettings;
        // The observer gets this presenter, the screen scope, the two resolvers from the base
        // class and every service in the components bundle.
        SearchObserver observer = new SearchObserver(this, scopeProvider, infoResolver, fragmentManager, context, db, taskRunner, remoteSource, appLibrary, contactsProvider, prefsRunner, clonesManager, appPackageManager, themeProvider, componentsHaptics, homeState, shellRunner, iconProvider, queryManager, suggestionFetcher, componentsAccountState, homeStore, searchSettings, itemFactory, appsUpdater);
        Haptics presenterHaptics = this.haptics;
        IconEditor host = host();
        // Removes the old listener from both registries before a new one replaces it, so repeated
        // onStart calls do not leave stale listeners registered.
        if (this.prefsListener != null) {
            getPrefs().unregisterOnSharedPreferenceChangeListener(this.prefsListener);
            ((AccountStateImpl) this.accountState).listeners.remove(this.prefsListener);
        }
        // The new listener is stored first and then registered, so onDestroy and the next onStart
        // can find it.
        PrefsListener listener = this.prefsListener = new PrefsListener(observer, host, presenterHaptics);
        getPrefs().registerOnSharedPreferenceChangeListener(listener);
        this.accountState.registerFeatureFlagListener(this.prefsListener);
    }

    @Override
    public final void onStop() {
        super.onStop();
        // Logs only when a query was typed: a query of "maps" records one "search" event, while an
        // empty query records nothing.
        if (!TextUtils.isEmpty(this.query)) {
            AnalyticsLogger.logEvent(this.shortcutStore, "search");
        }
        // Cleared after logging, so the next start begins with an empty query.
        this.query = "";
    }

    @Override
    public final ToolbarState buildSearchInput() {
        boolean requested = this.focusRequested;
        String text = this.query;
        // If focusRequested is true, the first call returns a toolbar with the focus flag set and
        // clears the flag, and the next call returns one without focus.
        if (!requested) {
            return new ToolbarState(text, true, null, false, this.textHolder, 4);
        }
        this.focusRequested = false;
        return new ToolbarState(text, true, null, true, this.textHolder, 4);
    }

    @Override
    public final void onDestroy() {
        // Undoes both registrations made in onStart before the base class tears down.
        getPrefs().unregisterOnSharedPreferenceChangeListener(this.prefsListener);
        ((AccountStateImpl) this.accountState).listeners.remove(this.prefsListener);
        super.onDestroy();
    }

    public final void search(String query) {
        this.query = query;
        Job previousJob = this.searchJob;
        if (previousJob != null) {
            // Cancels without a cause, so a slow earlier query cannot deliver results after a
            // newer one.
            previousJob.cancel((java.util.concurrent.CancellationException) null);
        }
        CoroutineScope scope = getScope();
        // Launches the search in the screen's scope, with SubscriptionCheck capturing this
        // presenter and the query, and stores the returned job for cancellation on the next
        // search.
        this.searchJob = CoroutineLauncher.launch(scope != null ? scope : null, null, new SubscriptionCheck(this, query), 3);
    }

    public final void refreshSearch() {
        search(this.query);
    }

    /**
     * The search field takes the query just set (ContextActionHandler 1 sets query and
     * focusRequested first): the query is searched; the toolbar built next asks for focus
     * (buildSearchInput). GUESS: no toolbar refresh call is in the tree.
     */
    public final void requestFocus() {
        refreshSearch();
    }

    /** The web suggestion engine changed (WebSearchSuggestions): the current query is searched again. */
    public final void refreshEngine() {
        refreshSearch();
    }

    @Override
    public final FabState getSearchItem() {
        return this.fabState;
    }

    @Override
    public final void updateToolbarPadding() {
        HomeTopPaddingController homeTopPaddingController = (HomeTopPaddingController) this.prefsListener.observer;
        int topInset = homeTopPaddingController.topPadding;
        // The padding is the toolbar dimension plus the observer's top inset: for example, a 48 px
        // dimension with a 24 px inset gives 72 px, stored on the listener before the base class
        // applies it.
        this.prefsListener.padding = new PaddingValue(TextFormatter.dimenPx(homeTopPaddingController.context, R.dimen.toolbar_padding_size) + topInset);
        super.updateToolbarPadding();
    }
}
