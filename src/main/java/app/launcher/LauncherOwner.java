package app.launcher;

import android.content.SharedPreferences;

import java.util.concurrent.CopyOnWriteArrayList;

import kotlinx.coroutines.Job;

/**
 * The purchase screen's controller (PurchaseProActivity.controller): holds the purchase state and
 * tells the registered views (the activity and its content) when it changes. Nothing here grants
 * Pro: the state only ever reports what the purchase flow answered.
 */
public final class LauncherOwner {

    /** The purchase screen (PurchaseProActivity), whose lifecycle the controller's work follows. */
    public final PurchaseListener activity;
    /** The backend client the external purchase goes through. */
    public final HomeStore homeStore;
    /** The Play Billing client the plans' store prices come from. */
    public final ConnectivityMonitor billing;
    public final SharedPreferences preferences;
    /** The backend's purchase endpoints (offers and checkout of the external purchase). */
    public final PurchaseApi purchaseApi;

    /** The plans on offer (PriceOfferLoader); null while none are loaded or none could be. */
    public Offers purchaseOffers;
    /** The running offers load, cancelled before a new one starts (PurchaseProActivity.onStart). */
    public Job offersJob;

    /**
     * PurchaseProActivity's arguments, in its order. Only the activity, the backend client, the
     * billing client and the preferences are used here yet; errorReporter, themeStore, sessionStore
     * and itemKinds are typed Object until their classes exist.
     */
    public LauncherOwner(PurchaseListener activity, AccountState accountState, AccountInfo accountInfo,
                         GestureStore gestureStore, AccountRef accountRef, HomeStore homeStore,
                         PurchaseScreenConfig screenConfig, Analytics analytics, Object errorReporter,
                         HomeLayout homeLayout, ConnectivityMonitor billing, ActivityHost activityHost,
                         AppSearchStore appSearchStore, CacheableEntry cacheableEntry, Object themeStore,
                         BillingFlow billingFlow, ItemTransition itemTransition, SharedPreferences preferences,
                         Object sessionStore, Object itemKinds) {
        this.activity = activity;
        this.homeStore = homeStore;
        this.billing = billing;
        this.preferences = preferences;
        this.purchaseApi = new PurchaseApi(homeStore);
    }

    /**
     * Whether the plans are bought outside Play (through the backend) rather than with Play
     * Billing: the user's "prefer external purchase" setting (DebugInfoPresenter reports it).
     */
    public final boolean canUseServer() {
        return preferences.getBoolean("dralalio.launcher.key.PREFER_EXTERNAL_PURCHASE", false);
    }

    /**
     * The backend could not be reached: the screen shows why, the server when the device is online,
     * the missing network otherwise.
     */
    public final void onServerUnreachable() {
        boolean online = homeStore instanceof ConnectionChecker && ((ConnectionChecker) homeStore).isConnected();
        setPurchaseState(new PurchaseCheckEvent(online));
    }

    /**
     * The offers changed: a plan list on screen is shown again with the new offers, any other state
     * is sent again as it is.
     */
    public final void notifyOffersChanged() {
        if (purchaseState instanceof ViewAllPlans) {
            setPurchaseState(new ViewAllPlans(purchaseOffers, ((ViewAllPlans) purchaseState).niagaraldUserData));
        } else {
            notifyViews();
        }
    }

    /** The views that follow the purchase state. */
    public final Registry registry = new Registry();

    /** Whether the sheet shows the list of all plans (its link then reads "go back"). */
    public boolean plansShown;

    /** The current state of the purchase flow; idle until a flow starts. */
    public PurchaseState purchaseState = PurchaseIdle.INSTANCE;

    public final PurchaseState getPurchaseState() {
        return purchaseState;
    }

    /** Sets the state and tells every registered view, in the order they registered. */
    public final void setPurchaseState(PurchaseState state) {
        if (state == null) {
            throw new NullPointerException("state");
        }
        purchaseState = state;
        for (PurchaseView view : registry.views) {
            view.onPurchaseStateChanged(state);
        }
    }

    /** Tells every registered view the current state again (once the activity accepts states). */
    public final void notifyViews() {
        setPurchaseState(purchaseState);
    }

    /** The purchase views registered with the controller. */
    public static final class Registry {
        public final CopyOnWriteArrayList<PurchaseView> views = new CopyOnWriteArrayList<>();

        public void register(PurchaseView view) {
            if (!views.contains(view)) {
                views.add(view);
            }
        }

        public void unregister(PurchaseView view) {
            views.remove(view);
        }
    }
}
