/*
 * Holds the purchase screen's dependencies. The constructor stores each of its nineteen arguments
 * unchanged in the public final field of the same name. After construction the class does nothing
 * else with them. Consumers read the fields directly, and no field can be reassigned.
 */
package app.launcher;

import android.content.SharedPreferences;

import kotlinx.coroutines.CoroutineScope;

/**
 * The purchase screen's dependencies (ComponentFactory2 kind 9): PurchaseProActivity.onCreate
 * reads every field and hands them to its controller.
 */
public final class HomeController {
    public final AccountState accountState;
    public final AccountInfo accountInfo;
    public final GestureStore gestureStore;
    public final AccountRef accountRef;
    public final HomeStore homeStore;
    public final PurchaseScreenConfig screenConfig;
    public final Analytics analytics;
    public final ErrorReporter2 errorReporter;
    public final HomeLayout homeLayout;
    public final ConnectivityMonitor connectivityMonitor;
    public final ActivityHost activityHost;
    public final AppSearchStore appSearchStore;
    public final CacheableEntry cacheableEntry;
    public final Marker14 themeStore;
    public final BillingFlow billingFlow;
    public final ItemTransition itemTransition;
    public final SharedPreferences preferences;
    /**
     * Typed as a coroutine scope despite its name. Work a consumer launches in it lasts as long as
     * that scope, which this class neither creates nor cancels.
     */
    public final CoroutineScope sessionStore;
    public final ItemKind12 itemKinds;

    /**
     * Parameters come in the same order as the fields above, so a new dependency needs a field, a
     * parameter and an assignment. No argument is checked, so a null passed here shows up only
     * when a consumer uses that field.
     */
    public HomeController(AccountState accountState, AccountInfo accountInfo, GestureStore gestureStore,
            AccountRef accountRef, HomeStore homeStore, PurchaseScreenConfig screenConfig, Analytics analytics,
            ErrorReporter2 errorReporter, HomeLayout homeLayout, ConnectivityMonitor connectivityMonitor,
            ActivityHost activityHost, AppSearchStore appSearchStore, CacheableEntry cacheableEntry,
            Marker14 themeStore, BillingFlow billingFlow, ItemTransition itemTransition,
            SharedPreferences preferences, CoroutineScope sessionStore, ItemKind12 itemKinds) {
        // Each field is final, so the compiler requires exactly one assignment per field in this
        // constructor. Leaving one out fails to compile rather than leaving a null.
        this.accountState = accountState;
        this.accountInfo = accountInfo;
        this.gestureStore = gestureStore;
        this.accountRef = accountRef;
        this.homeStore = homeStore;
        this.screenConfig = screenConfig;
        this.analytics = analytics;
        this.errorReporter = errorReporter;
        this.homeLayout = homeLayout;
        this.connectivityMonitor = connectivityMonitor;
        this.activityHost = activityHost;
        this.appSearchStore = appSearchStore;
        this.cacheableEntry = cacheableEntry;
        this.themeStore = themeStore;
        this.billingFlow = billingFlow;
        this.itemTransition = itemTransition;
        this.preferences = preferences;
        this.sessionStore = sessionStore;
        // Construction ends with the last assignment: nothing is started, registered or launched,
        // so building one has no side effects.
        this.itemKinds = itemKinds;
    }
}
