package app.launcher;

import android.content.SharedPreferences;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;
import java.util.concurrent.CopyOnWriteArrayList;
import java.util.function.Supplier;

import kotlin.Pair;
import kotlin.ResultKt;
import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.intrinsics.IntrinsicsKt;

import dralalio.launcher.niagarald.Manager;
import launcher.LoopingLayoutUtils;

import kotlinx.coroutines.CoroutineScope;
import kotlinx.coroutines.Job;

/**
 * The purchase screen's controller (PurchaseProActivity.controller): holds the purchase state and
 * tells the registered views (the activity and its content) when it changes. Nothing here grants
 * Pro: the state only ever reports what the purchase flow answered.
 */
public final class LauncherOwner implements LauncherObserver, Manager.Listener, ListProcessor.Listener {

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

    /** The scope the controller's work runs in (the start, items and offers tasks): the app's scope. */
    public final CoroutineScope scope;
    /** The account state; the controller listens to it while the screen is started. */
    public final AccountState settingsProvider;
    /** The Play purchase verifier (ListProcessor, under its Koin type GestureStore). */
    public final GestureStore listProcessor;
    /** The launcher manager (DefaultLauncherManager): it tells the controller when this build needs an update. */
    public final Marker14 themeStorage;
    /** The niagarald account manager (Manager): it tells the controller when the signed-in account changes. */
    public final ActivityHost sessionManager;
    /** The signed-in niagarald account as last reported; the plan list shows it. */
    public FileEvent account;
    /** The Play purchases and the store's Pro products (restore, the items task). */
    public final AccountRef accountRef;

    /** The Pro products the store offers, as (type, product id) pairs (AccountRef.queryProducts); empty until asked. */
    public volatile List<Pair<String, String>> products = Collections.emptyList();
    /** The subscription products' ids (`*.sub.pro.*`) among the known products. */
    public final Supplier<List<String>> itemSource = () -> productIds(ProductType.PRO_SUBSCRIPTION);
    /** The lifetime purchase's ids (`*.iap.pro.*`) among the known products. */
    public final Supplier<List<String>> extraItemSource = () -> productIds(ProductType.PRO_LIFETIME);
    /** The plans' store prices as PurchaseItemsTask loaded them from Play; null until loaded. */
    public Offers loadedItems;
    /** The running items load, cancelled before a new one starts (PurchaseProActivity.onStart). */
    public Job itemsJob;

    /**
     * PurchaseProActivity's arguments, in its order (HomeController holds them). The activity, the
     * account state, the backend client, the billing client, the preferences and the scope are used
     * here yet.
     */
    public LauncherOwner(PurchaseListener activity, AccountState accountState, AccountInfo accountInfo,
                         GestureStore gestureStore, AccountRef accountRef, HomeStore homeStore,
                         PurchaseScreenConfig screenConfig, Analytics analytics, ErrorReporter2 errorReporter,
                         HomeLayout homeLayout, ConnectivityMonitor billing, ActivityHost activityHost,
                         AppSearchStore appSearchStore, CacheableEntry cacheableEntry, Marker14 themeStore,
                         BillingFlow billingFlow, ItemTransition itemTransition, SharedPreferences preferences,
                         CoroutineScope sessionStore, ItemKind12 itemKinds) {
        this.activity = activity;
        this.settingsProvider = accountState;
        this.listProcessor = gestureStore;
        this.themeStorage = themeStore;
        this.sessionManager = activityHost;
        this.homeStore = homeStore;
        this.billing = billing;
        this.preferences = preferences;
        this.scope = sessionStore;
        this.accountRef = accountRef;
        this.purchaseApi = new PurchaseApi(homeStore);
    }

    /** The Play Billing client under the name the purchase launcher loads it by (PurchaseLauncher). */
    public final ConnectivityMonitor getBillingFlow() {
        return billing;
    }

    /** Ids of the known Pro products of one type, as the SKU rule reads them (LoopingLayoutUtils.parseProSku). */
    private List<String> productIds(ProductType type) {
        List<String> ids = new ArrayList<>();
        for (Pair<String, String> product : products) {
            if (LoopingLayoutUtils.parseProSku(product.getSecond()) == type) {
                ids.add(product.getSecond());
            }
        }
        return ids;
    }

    /**
     * Suspends until the purchase screen has brought itself up to the current state
     * (PurchaseListener.dispatchEvent: its running state sync). SuspendCallback is this function's
     * continuation; the two middle arguments are unused slots of the decompiled call.
     */
    public static Object process(LauncherOwner owner, Object unused1, Object unused2, Continuation continuation) {
        if (continuation instanceof SuspendCallback && (((SuspendCallback) continuation).label & Integer.MIN_VALUE) != 0) {
            // Resumed once the screen's sync finished: a failure is rethrown, else done.
            SuspendCallback resumed = (SuspendCallback) continuation;
            resumed.label -= Integer.MIN_VALUE;
            ResultKt.throwOnFailure(resumed.result);
            return Unit.INSTANCE;
        }
        SuspendCallback callback = new SuspendCallback(owner, continuation);
        callback.owner = owner;
        callback.label = 1;
        Object result = owner.activity.dispatchEvent(callback);
        return result == IntrinsicsKt.getCOROUTINE_SUSPENDED() ? result : Unit.INSTANCE;
    }

    /** Reads the signed-in account again (PurchaseProActivity.onStart): it may have changed while the screen was away. */
    public final void refresh() {
        account = sessionManager.currentAccount();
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
        } else if (purchaseState instanceof PurchaseRequest || purchaseState instanceof UnknownPurchaseEvent) {
            // The first sheet shows the plans; with none loaded it says the prices could not be loaded.
            setPurchaseState(purchaseOffers != null ? new PurchaseRequest(purchaseOffers, account)
                    : new UnknownPurchaseEvent(null, account));
        } else {
            notifyViews();
        }
    }

    /**
     * This build now needs an update, or no longer does: the screen shows the outdated-version
     * sheet (OutdatedVersionEvent) instead of offering plans; once no update is needed, the flow
     * starts again from idle.
     */
    @Override
    public final void onUpdateRequired(boolean updateRequired) {
        if (updateRequired) {
            setPurchaseState(OutdatedVersionEvent.INSTANCE);
        } else if (purchaseState instanceof OutdatedVersionEvent) {
            setPurchaseState(PurchaseIdle.INSTANCE);
        }
    }

    /** The signed-in account changed: a plan list on screen is shown again for the new account. */
    @Override
    public final void onAccountChanged(FileEvent account) {
        this.account = account;
        if (purchaseState instanceof ViewAllPlans) {
            setPurchaseState(new ViewAllPlans(((ViewAllPlans) purchaseState).offers, account));
        } else {
            notifyViews();
        }
    }

    /** The purchase verification moved on: the screen is told the current state again. */
    @Override
    public final void onVerificationStateChanged(Object state) {
        notifyViews();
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
