/*
 * Runs the screen that sells Pro access. A benefits list fills a content container, and while a
 * purchase flow is active each purchase state becomes an overlay sheet built by createDialogFor.
 * onCreate builds a LauncherOwner from a HomeController's dependencies, registers this activity in
 * the owner's registry and creates the benefits screen. onPurchaseStateChanged launches a sync
 * coroutine only while purchaseFlowActive is set, and dispatchEvent lets callers suspend until
 * that coroutine ends. onStart and onStop are paired: start resumes the list, attaches the owner
 * to its listener sources and reloads items and offers, and stop detaches the same sources.
 */
package dralalio.launcher.purchase.ui;

import android.content.SharedPreferences;
import android.graphics.Typeface;
import android.os.Bundle;
import android.text.SpannableString;
import android.text.SpannableStringBuilder;
import android.text.Spanned;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import app.launcher.AccessLevel;
import app.launcher.ParagraphLayout;
import app.launcher.AccountEvent;
import app.launcher.AccountInfo;
import app.launcher.AccountRef;
import app.launcher.AccountState;
import app.launcher.AccountViewModel;
import app.launcher.SignOutAction;
import app.launcher.ActivityHost;
import app.launcher.Analytics;
import app.launcher.AppListBinding;
import app.launcher.AppLog;
import app.launcher.AppRepositoryBinding;
import app.launcher.AppSearchStore;
import kotlinx.coroutines.Job;
import app.launcher.BackButtonEvent;
import app.launcher.BillingFlow;
import app.launcher.BillingManager;
import app.launcher.CacheableEntry;
import kotlinx.coroutines.Job;
import app.launcher.ClickAction;
import app.launcher.CollectionUtils;
import app.launcher.ConnectivityMonitor;
import app.launcher.ContactDeveloperAction;
import app.launcher.ContactDeveloperDialog;
import app.launcher.CoroutineLauncher;
import app.launcher.DataHolder;
import app.launcher.PurchaseSheetActions;
import app.launcher.ParagraphLayout;
import app.launcher.ErrorReporter2;
import app.launcher.ErrorStateHolder;
import app.launcher.FeatureFlags;
import app.launcher.FeedbackController;
import app.launcher.ForceSignOutViewModel;
import app.launcher.GestureStore;
import app.launcher.HomeController;
import app.launcher.HomeLayout;
import app.launcher.HomeStore;
import app.launcher.HostActivity;
import kotlinx.coroutines.sync.Mutex;
import app.launcher.ItemKind12;
import app.launcher.ItemTransition;
import app.launcher.LauncherOwner;
import app.launcher.LazyFactory;
import app.launcher.LazyInitializer2;
import kotlin.Lazy;
import app.launcher.LearnMoreViewModel;
import app.launcher.ListProcessor;
import app.launcher.LockState;
import app.launcher.ParagraphLayout;
import kotlinx.coroutines.sync.MutexKt;
import app.launcher.NetworkErrorEvent;
import app.launcher.NetworkViewModel;
import app.launcher.NoConnectionEvent;
import app.launcher.NoNetworkDialog;
import app.launcher.OfflineViewModel;
import app.launcher.OutdatedVersionEvent;
import app.launcher.PlansViewModel;
import app.launcher.PriceOfferLoader;
import app.launcher.ProDialogEvent;
import app.launcher.ProDismissEvent;
import app.launcher.ProRestoreViewModel;
import app.launcher.ProfileDialogHandler;
import app.launcher.PromoTextHolder;
import app.launcher.PurchaseCheckEvent;
import app.launcher.PurchaseCompanion;
import app.launcher.PurchaseDelayTask;
import app.launcher.PurchaseEventArg;
import app.launcher.PurchaseFailedEvent;
import app.launcher.PurchaseFlowViewModel;
import app.launcher.PurchaseIdle;
import app.launcher.PurchaseItemsTask;
import app.launcher.PurchaseListener;
import app.launcher.PurchaseOk;
import app.launcher.PurchaseOverlayBase;
import app.launcher.PurchaseProScreen;
import app.launcher.PurchaseRequest;
import app.launcher.PurchaseRequestHandler;
import app.launcher.PurchaseRequestViewModel;
import app.launcher.PurchaseRestore;
import app.launcher.PurchaseRetry;
import app.launcher.PurchaseRetryHandler;
import app.launcher.PurchaseScreenConfig;
import app.launcher.PurchaseStartTask;
import app.launcher.PurchaseState;
import app.launcher.PurchaseStateSync;
import app.launcher.PurchaseStateView;
import app.launcher.PurchaseView;
import app.launcher.PurchaseViewModel;
import app.launcher.RateStore;
import kotlinx.coroutines.CoroutineScope;
import app.launcher.AccountState;
import app.launcher.SessionHelper;
import app.launcher.Marker14;
import app.launcher.AccountStateImpl;
import app.launcher.SignOutAction;
import app.launcher.SignOutEvent;
import app.launcher.SubscribeEvent;
import app.launcher.SubscribeViewModel;
import app.launcher.SupportMailer;
import app.launcher.SuspendCallback;
import app.launcher.DialogStateHolder;
import app.launcher.TextApiHelper;
import app.launcher.TextFormatter;
import app.launcher.ThemeSource;
import app.launcher.DefaultLauncherManager;
import app.launcher.LauncherOwner;
import app.launcher.UnitValue;
import app.launcher.UnknownPurchaseEvent;
import app.launcher.UpdatePrompt;
import app.launcher.ViewAllPlans;
import app.launcher.PurchaseOverlayBase;
import app.launcher.WrappedValue;

import dralalio.launcher.R;
import dralalio.launcher.niagarald.Manager;
import dralalio.launcher.theming.ThemeController;
import dralalio.launcher.ui.BaseActivity;

import java.util.ArrayList;

import kotlin.NoWhenBranchMatchedException;

import np.NPFog;
import androidx.lifecycle.LifecycleOwnerKt;
import kotlin.jvm.internal.Reflection;
import org.koin.android.ext.android.AndroidKoinScopeExtKt;
import kotlin.Unit;
import kotlin.coroutines.intrinsics.CoroutineSingletons;

/**
 * Serves both as the view that hosts purchase sheets and as the listener for purchase state
 * changes. Each lazy view model backs one family of sheets in createDialogFor, so only the holders
 * for states that actually occur are read.
 */
public final class PurchaseProActivity extends BaseActivity implements PurchaseView, PurchaseListener {

    public static final PurchaseCompanion Companion = new PurchaseCompanion();

    /**
     * Defaults to false, so onPurchaseStateChanged only logs states and starts no sync job until
     * something sets this flag.
     */
    public boolean purchaseFlowActive;
    /**
     * Looked up in onCreate after the owner has registered this activity.
     */
    public View loadingOverlay;
    /**
     * Assigned in onCreate and returned by getContainer, so getContainer returns null if it is
     * called before onCreate.
     */
    public ViewGroup contentContainer;
    /**
     * Holds the benefits screen built in onCreate. onStart resumes it and onStop pauses it.
     */
    public SessionHelper sessionHelper;
    /**
     * Built in onCreate. onStart and onStop dereference it without a null check, and
     * createDialogFor reads its sessionManager for the failed-purchase sheet, so none of these may
     * run before onCreate.
     */
    public LauncherOwner controller;
    /**
     * Holds the sheet shown for the current purchase state. onStart restarts its title highlight
     * and onStop cancels the highlight and clears the animator reference.
     */
    public PurchaseOverlayBase overlay;
    /**
     * Holds the newest state sync job. Each accepted state change replaces it, and dispatchEvent
     * joins whatever job is stored here.
     */
    public Job purchaseJob;

    /**
     * Each holder passes 1 and an integer key to LazyFactory, and the key selects what
     * LazyInitializer2 resolves for this activity. The field names do not match the states they
     * serve: this one backs PurchaseRetry, purchaseViewModelLazy backs PurchaseRequest,
     * networkViewModelLazy backs SubscribeEvent and connectivityLazy backs NetworkErrorEvent.
     */
    public final Lazy idleViewModelLazy = LazyFactory.lazyOf(1, new LazyInitializer2(this, 6));

    public final Lazy purchaseViewModelLazy = LazyFactory.lazyOf(1, new LazyInitializer2(this, 7));

    public final Lazy flowViewModelLazy = LazyFactory.lazyOf(1, new LazyInitializer2(this, 8));

    public final Lazy networkViewModelLazy = LazyFactory.lazyOf(1, new LazyInitializer2(this, 9));

    /**
     * Backs PurchaseRestore sheets. proViewModelLazy below backs ViewAllPlans, and
     * offlineViewModelLazy backs PurchaseCheckEvent when serverError is false.
     */
    public final Lazy restoreViewModelLazy = LazyFactory.lazyOf(1, new LazyInitializer2(this, 10));

    public final Lazy proViewModelLazy = LazyFactory.lazyOf(1, new LazyInitializer2(this, 11));

    public final Lazy offlineViewModelLazy = LazyFactory.lazyOf(1, new LazyInitializer2(this, 12));

    public final Lazy learnMoreViewModelLazy = LazyFactory.lazyOf(1, new LazyInitializer2(this, 13));

    /**
     * Supplies the screen config for the NoConnectionEvent sheet.
     */
    public final Lazy errorStateLazy = LazyFactory.lazyOf(1, new LazyInitializer2(this, 14));

    public final Lazy connectivityLazy = LazyFactory.lazyOf(1, new LazyInitializer2(this, 1));

    /**
     * Backs the BackButtonEvent sheet. accountViewModelLazy backs AccountEvent, feedbackLazy backs
     * SignOutEvent and learnViewModelLazy backs UnknownPurchaseEvent.
     */
    public final Lazy backButtonLazy = LazyFactory.lazyOf(1, new LazyInitializer2(this, 2));

    public final Lazy accountViewModelLazy = LazyFactory.lazyOf(1, new LazyInitializer2(this, 3));

    public final Lazy feedbackLazy = LazyFactory.lazyOf(1, new LazyInitializer2(this, 4));

    public final Lazy learnViewModelLazy = LazyFactory.lazyOf(1, new LazyInitializer2(this, 5));

    /**
     * Starts idle, and createDialogFor maps the idle state to no overlay.
     */
    public PurchaseState purchaseState = PurchaseIdle.INSTANCE;
    /**
     * Read once in onCreate to decide whether the benefits screen is built in locked mode. With
     * the default NONE it is built unlocked.
     */
    public LockState proAccessState = LockState.NONE;
    /**
     * Passing false creates the mutex unlocked.
     */
    public final Mutex pendingActions = MutexKt.Mutex(false);
    /**
     * Resolved from the activity's Koin scope while the object is being constructed, before
     * onCreate runs. Its controller and analytics are handed to the benefits screen.
     */
    public final AppListBinding purchaseRepository = (AppListBinding) AndroidKoinScopeExtKt.getKoinScope(this).get(
            Reflection.getOrCreateKotlinClass(AppListBinding.class), null, null);
    public final BillingManager billingManager = (BillingManager) AndroidKoinScopeExtKt.getKoinScope(this).get(
            Reflection.getOrCreateKotlinClass(BillingManager.class), null, null);

    // Picks the overlay that presents the given purchase state; idle and some final states show none.
    public static final PurchaseOverlayBase createDialogFor(PurchaseProActivity activity, PurchaseState state) {
        // The type checks run in order and the first match wins. A state that matches no branch
        // reaches the NoWhenBranchMatchedException at the end, so each new PurchaseState subtype
        // needs its own branch here.
        boolean idle = state instanceof PurchaseIdle;
        PurchaseOverlayBase overlay = null;
        if (!idle) {
            // The PurchaseRequest, ProDialogEvent, SubscribeEvent, PurchaseRestore and
            // ViewAllPlans branches all cast the state to PurchaseEventArg and pair it with the
            // RateStore config of their view model.
            if (state instanceof PurchaseRequest) {
                PurchaseRequestViewModel value = (PurchaseRequestViewModel) activity.purchaseViewModelLazy.getValue();
                PurchaseEventArg event = (PurchaseEventArg) state;
                RateStore config = value.config;
                overlay = new PurchaseRequestHandler(activity, event, config);
            } else if (state instanceof ProDialogEvent) {
                PurchaseFlowViewModel value = (PurchaseFlowViewModel) activity.flowViewModelLazy.getValue();
                PurchaseEventArg event = (PurchaseEventArg) state;
                RateStore config = value.config;
                overlay = new PurchaseRetryHandler(activity, event, config);
            } else if (state instanceof SubscribeEvent) {
                SubscribeViewModel value = (SubscribeViewModel) activity.networkViewModelLazy.getValue();
                PurchaseEventArg event = (PurchaseEventArg) state;
                RateStore config = value.config;
                // The last argument selects the PurchaseStateView variant: 2 here, 3 for restore,
                // 0 for NetworkErrorEvent and 1 for UnknownPurchaseEvent.
                overlay = new PurchaseStateView(activity, event, config, 2);
            } else if (state instanceof PurchaseRestore) {
                ProRestoreViewModel value = (ProRestoreViewModel) activity.restoreViewModelLazy.getValue();
                PurchaseEventArg event = (PurchaseEventArg) state;
                RateStore config = value.config;
                overlay = new PurchaseStateView(activity, event, config, 3);
            } else if (state instanceof ViewAllPlans) {
                PlansViewModel value = (PlansViewModel) activity.proViewModelLazy.getValue();
                PurchaseEventArg event = (PurchaseEventArg) state;
                RateStore config = value.config;
                overlay = new PromoTextHolder(activity, event, config);
            } else if (!(state instanceof PurchaseOk)) {
                if (state instanceof PurchaseCheckEvent) {
                    // serverError selects between two sheets. When it is true the sheet reports a
                    // missing server connection and offers a learn-more button; when it is false
                    // it reports a missing network.
                    if (((PurchaseCheckEvent) state).serverError) {
                        LearnMoreViewModel value = (LearnMoreViewModel) activity.learnMoreViewModelLazy.getValue();
                        PurchaseSheetActions action = PurchaseSheetActions.LEARN_MORE;
                        DataHolder button = new DataHolder(R.string.button_learn_more, action, 10);
                        PurchaseScreenConfig screenConfig = value.screenConfig;
                        // Arguments in order are the title resource, the description resource,
                        // optional body text, the primary button, the secondary button, a boolean
                        // and a trailing int. This sheet has a single button.
                        overlay = new ParagraphLayout(activity, screenConfig,
                                R.string.error_something_went_wrong, R.string.error_no_server_connection, null, button,
                                null, false, 176);
                    } else {
                        OfflineViewModel value = (OfflineViewModel) activity.offlineViewModelLazy.getValue();
                        DataHolder button;
                        // When the flag is off, button stays null and the no-network sheet has no
                        // button at all.
                        if (FeatureFlags.showNetworkSettingsButton) {
                            HomeStore homeStore = value.homeStore;
                            NoNetworkDialog.OpenNetworkSettings action = NoNetworkDialog.OpenNetworkSettings.INSTANCE;
                            button = new DataHolder(R.string.error_no_network_button, action, 10);
                        } else {
                            button = null;
                        }
                        PurchaseScreenConfig screenConfig = value.screenConfig;
                        // This call passes true where the server-error sheet passes false, with
                        // the same trailing 176.
                        overlay = new ParagraphLayout(activity, screenConfig,
                                R.string.error_no_network_v2, R.string.error_no_network_description, null, button, null,
                                true, 176);
                    }
                } else if (state instanceof NoConnectionEvent) {
                    PurchaseScreenConfig screenConfig = ((ErrorStateHolder) activity.errorStateLazy.getValue()).screenConfig;
                    overlay = new NoNetworkDialog(activity, screenConfig);
                } else if (state instanceof OutdatedVersionEvent) {
                    // Unlike the other branches, the update prompt is resolved from the Koin scope
                    // each time this branch runs rather than through a lazy field.
                    UpdatePrompt prompt = (UpdatePrompt) AndroidKoinScopeExtKt.getKoinScope(activity)
                            .get(Reflection.getOrCreateKotlinClass(UpdatePrompt.class), null, null);
                    // The body is built from two resource strings using the concatenation_space
                    // resource. The description id is passed as 0 because this text replaces it.
                    String description = TextFormatter.buildString(activity, R.string.concatenation_space,
                            R.string.update_prompt_outdated_description, R.string.update_prompt_outdated_note, null,
                            null, 24);
                    HostActivity hostActivity = prompt.hostActivity;
                    PurchaseSheetActions action = PurchaseSheetActions.UPDATE;
                    DataHolder button = new DataHolder(R.string.update_prompt_positive, action, 10);
                    PurchaseScreenConfig screenConfig = prompt.screenConfig;
                    overlay = new ParagraphLayout(activity, screenConfig,
                            R.string.update_prompt_outdated_title, 0, description, button, null, false, 408);
                } else if (state instanceof PurchaseRetry) {
                    // The retry sheet receives the PurchaseRetry state itself plus the mail,
                    // analytics, host and reporting helpers of the view model read from
                    // idleViewModelLazy.
                    PurchaseViewModel value = (PurchaseViewModel) activity.idleViewModelLazy.getValue();
                    PurchaseRetry retry = (PurchaseRetry) state;
                    ErrorReporter2 errorReporter = value.errorReporter;
                    Analytics analytics = value.analytics;
                    ActivityHost activityHost = value.activityHost;
                    PurchaseScreenConfig screenConfig = value.screenConfig;
                    AccountRef accountRef = value.accountRef;
                    GestureStore gestureStore = value.gestureStore;
                    SupportMailer supportMailer = value.supportMailer;
                    overlay = new ContactDeveloperDialog(activity, retry, screenConfig, accountRef,
                            gestureStore, analytics, activityHost, errorReporter, supportMailer);
                } else if (state instanceof NetworkErrorEvent) {
                    // Network errors reuse PurchaseStateView with variant 0.
                    NetworkViewModel value = (NetworkViewModel) activity.connectivityLazy.getValue();
                    PurchaseEventArg event = (PurchaseEventArg) state;
                    RateStore config = value.config;
                    overlay = new PurchaseStateView(activity, event, config, 0);
                } else if (!(state instanceof ProDismissEvent)) {
                    // This sheet passes 0 for both title and description and no body text, so the
                    // go-back button is its only content argument.
                    if (state instanceof BackButtonEvent) {
                        AppRepositoryBinding value = (AppRepositoryBinding) activity.backButtonLazy.getValue();
                        PurchaseSheetActions action = PurchaseSheetActions.GO_BACK;
                        DataHolder button = new DataHolder(R.string.button_go_back, action, 10);
                        PurchaseScreenConfig screenConfig = value.screenConfig;
                        overlay = new ParagraphLayout(activity, screenConfig, 0, 0, null, button, null,
                                false, 444);
                    } else if (state instanceof PurchaseFailedEvent) {
                        // The view model is resolved from the Koin scope on each call. The sheet
                        // body is a first paragraph, a blank line and the contact-developer text.
                        ForceSignOutViewModel viewModel = (ForceSignOutViewModel) AndroidKoinScopeExtKt.getKoinScope(activity)
                                .get(Reflection.getOrCreateKotlinClass(ForceSignOutViewModel.class), null, null);
                        SpannableStringBuilder builder = new SpannableStringBuilder();
                        // The first paragraph comes from a string resource whose id is returned by
                        // NPFog.d.
                        builder.append(activity.getString(NPFog.d(2124030262)));
                        // Two newline characters leave an empty line between the two paragraphs.
                        builder.append('\n');
                        builder.append('\n');
                        builder.append(activity.getString(R.string.purchase_failed_contact_developer));
                        BillingFlow billingFlow = viewModel.billingFlow;
                        // SignOutAction is built twice through different constructors. With the
                        // owner's session manager and 4 it backs the sign-out button; with the
                        // mail, analytics, account and reporting helpers and 3 it backs the
                        // contact button.
                        SignOutAction signOutAction = new SignOutAction(activity.controller.sessionManager, 4);
                        DataHolder signOutButton = new DataHolder(R.string.account_force_sign_out_button, signOutAction, 10);
                        SupportMailer supportMailer = viewModel.supportMailer;
                        Analytics analytics = viewModel.analytics;
                        AccountRef accountRef = viewModel.accountRef;
                        ErrorReporter2 errorReporter = viewModel.errorReporter;
                        SignOutAction contactAction = new SignOutAction(supportMailer, analytics, accountRef,
                                errorReporter, 3);
                        DataHolder contactButton = new DataHolder(R.string.purchase_failed_button_contact, contactAction, 10);
                        PurchaseScreenConfig screenConfig = viewModel.screenConfig;
                        // The force-sign-out title is paired with a description id of 0, so the
                        // builder text is the only body.
                        overlay = new ParagraphLayout(activity, screenConfig,
                                R.string.account_force_sign_out_error_title, 0, builder, signOutButton, contactButton,
                                false, 280);
                    } else if (state instanceof AccountEvent) {
                        AccountViewModel value = (AccountViewModel) activity.accountViewModelLazy.getValue();
                        AccountEvent event = (AccountEvent) state;
                        SpannableStringBuilder builder = new SpannableStringBuilder();
                        // When the flag is set, the fixed English message is wrapped in a
                        // SpannableString with a monospace span; otherwise the plain String is
                        // appended.
                        boolean monospace = FeatureFlags.monospaceDebugText;
                        CharSequence sequence = "No Pro access via Niagara ID but purchased according to Google Play";
                        if (monospace) {
                            SpannableString string = SpannableString.valueOf("No Pro access via Niagara ID but purchased according to Google Play");
                            sequence = string;
                            int length = sequence.length();
                            // The span covers the whole text and grows over text inserted at its start.
                            string.setSpan(TextApiHelper.newTypefaceSpan(Typeface.MONOSPACE), 0, length, Spanned.SPAN_INCLUSIVE_EXCLUSIVE);
                        }
                        // Whichever form was chosen is appended first, followed by a blank line
                        // and the contact-developer text, as in the failed-purchase sheet.
                        builder.append(sequence);
                        builder.append('\n');
                        builder.append('\n');
                        builder.append(activity.getString(R.string.purchase_failed_contact_developer));
                        AccountRef accountRef = value.accountRef;
                        ErrorReporter2 errorReporter = value.errorReporter;
                        // The info button gets a ClickAction built with the account reference, 8
                        // and the error reporter. The contact button gets a ContactDeveloperAction
                        // that also receives the AccountEvent.
                        ClickAction infoAction = new ClickAction(accountRef, 8, errorReporter);
                        DataHolder infoButton = new DataHolder(R.string.dialog_notifications_broken_info_button,
                                infoAction, 10);
                        SupportMailer supportMailer = value.supportMailer;
                        Analytics analytics = value.analytics;
                        ContactDeveloperAction contactAction = new ContactDeveloperAction(supportMailer, analytics,
                                event, accountRef, errorReporter, 0);
                        DataHolder contactButton = new DataHolder(R.string.purchase_failed_button_contact, contactAction, 10);
                        PurchaseScreenConfig screenConfig = value.screenConfig;
                        overlay = new ParagraphLayout(activity, screenConfig, R.string.account_error_title,
                                0, builder, infoButton, contactButton, false, 280);
                    } else if (state instanceof SignOutEvent) {
                        // Sign-out events get a ProfileDialogHandler that receives the event and
                        // the helpers of the FeedbackController.
                        FeedbackController value = (FeedbackController) activity.feedbackLazy.getValue();
                        SignOutEvent event = (SignOutEvent) state;
                        ErrorReporter2 errorReporter = value.errorReporter;
                        ActivityHost activityHost = value.activityHost;
                        AccountRef accountRef = value.accountRef;
                        PurchaseScreenConfig screenConfig = value.screenConfig;
                        Analytics analytics = value.analytics;
                        SupportMailer supportMailer = value.supportMailer;
                        overlay = new ProfileDialogHandler(activity, event, screenConfig, analytics,
                                activityHost, accountRef, errorReporter, supportMailer);
                    } else {
                        // UnknownPurchaseEvent is the last accepted type. Any other state throws
                        // here instead of returning null.
                        if (!(state instanceof UnknownPurchaseEvent)) {
                            throw new NoWhenBranchMatchedException();
                        }
                        WrappedValue value = (WrappedValue) activity.learnViewModelLazy.getValue();
                        PurchaseEventArg event = (PurchaseEventArg) state;
                        RateStore config = value.config;
                        overlay = new PurchaseStateView(activity, event, config, 1);
                    }
                }
            }
        }
        // A null result means no sheet is shown for this state.
        return overlay;
    }

    @Override
    public final void onPurchaseStateChanged(PurchaseState state) {
        // Every state is logged before the gate, so ignored states still show up in the debug log.
        AppLog.INSTANCE.debug("onPurchaseStateChanged: " + state);
        if (!purchaseFlowActive) {
            return;
        }
        // Each accepted change launches a new PurchaseStateSync on the lifecycle scope and
        // overwrites purchaseJob. An earlier job is not cancelled here, so dispatchEvent waits
        // only on the newest one.
        purchaseJob = CoroutineLauncher.launch(LifecycleOwnerKt.getLifecycleScope(this), null,
                new PurchaseStateSync(this, null), 3);
    }

    // Suspends until the running purchase job has finished.
    @Override
    public final Object dispatchEvent(SuspendCallback continuation) {
        // Reads the field once, so a job assigned while this call runs is not the one awaited.
        Job purchaseJob = this.purchaseJob;
        Unit unit = UnitValue.INSTANCE;
        if (purchaseJob != null) {
            // join returns COROUTINE_SUSPENDED when it has to wait. Returning that marker makes
            // the caller suspend until the job completes; otherwise, or when no job exists, Unit
            // is returned at once.
            Object result = purchaseJob.join(continuation);
            if (result == CoroutineSingletons.COROUTINE_SUSPENDED) {
                return result;
            }
        }
        return unit;
    }

    @Override
    public final AccessLevel getAccessLevel() {
        // This screen always reports PRO access.
        return AccessLevel.PRO;
    }

    // 0x200 keeps the layout behind the navigation bar; 16 asks for a light navigation bar outside night mode.
    @Override
    public final int getSystemUiFlags() {
        // For example, in day mode with the flag on the result is 16 | 0x200 = 0x210; in night
        // mode or with the flag off it is 0x200.
        return (FeatureFlags.supportsLightNavigationBar && !TextFormatter.isNightMode(this) ? 16 : 0) | 0x200;
    }

    @Override
    public final ViewGroup getContainer() {
        // Returns null until onCreate has assigned the container.
        return contentContainer;
    }

    @Override
    public final void onCreate(Bundle bundle) {
        super.onCreate(bundle);
        // The theme is set after super.onCreate but before setContentView, so the layout inflates
        // with the black or default theme.
        setTheme(((ThemeController) getThemeDelegate()).useBlackAsDarkTheme
                ? R.style.DefaultTheme_Black : R.style.DefaultTheme);
        // The layout id and the container id are both returned by NPFog.d.
        setContentView(NPFog.d(2122654164));
        contentContainer = (ViewGroup) findViewById(NPFog.d(2122457917));
        // The HomeController is resolved from Koin, and its fields are copied into a new
        // LauncherOwner. The owner's registry then registers this activity, which onDestroy
        // undoes.
        HomeController homeController = (HomeController) AndroidKoinScopeExtKt.getKoinScope(this)
                .get(Reflection.getOrCreateKotlinClass(HomeController.class), null, null);
        CoroutineScope sessionStore = homeController.sessionStore;
        ItemKind12 itemKinds = homeController.itemKinds;
        AccountState accountState = homeController.accountState;
        AccountInfo accountInfo = homeController.accountInfo;
        GestureStore gestureStore = homeController.gestureStore;
        AccountRef accountRef = homeController.accountRef;
        HomeStore homeStore = homeController.homeStore;
        PurchaseScreenConfig screenConfig = homeController.screenConfig;
        Analytics analytics = homeController.analytics;
        ErrorReporter2 errorReporter = homeController.errorReporter;
        HomeLayout homeLayout = homeController.homeLayout;
        ConnectivityMonitor connectivityMonitor = homeController.connectivityMonitor;
        ActivityHost activityHost = homeController.activityHost;
        AppSearchStore appSearchStore = homeController.appSearchStore;
        CacheableEntry cacheableEntry = homeController.cacheableEntry;
        Marker14 themeStore = homeController.themeStore;
        BillingFlow billingFlow = homeController.billingFlow;
        ItemTransition itemTransition = homeController.itemTransition;
        SharedPreferences preferences = homeController.preferences;
        (controller = new LauncherOwner(this, accountState, accountInfo, gestureStore, accountRef, homeStore,
                screenConfig, analytics, errorReporter, homeLayout, connectivityMonitor, activityHost, appSearchStore,
                cacheableEntry, themeStore, billingFlow, itemTransition, preferences, sessionStore, itemKinds))
                .registry.register(this);
        loadingOverlay = findViewById(NPFog.d(2122457318));
        // The benefits list fills the container; the sheets of the purchase states are shown over it.
        // A locked screen (also one that acts as locked) offers no promotion and no fair-prices tile.
        sessionHelper = new PurchaseProScreen(this, proAccessState == LockState.LOCKED
                || proAccessState == LockState.UNLOCKED_BUT_ACT_AS_LOCKED, purchaseRepository.controller,
                purchaseRepository.analytics);
        // PurchaseDelayTask runs on the lifecycle scope, so it is cancelled when the activity is
        // destroyed.
        CoroutineLauncher.launch(LifecycleOwnerKt.getLifecycleScope(this), null,
                new PurchaseDelayTask(this), 3);
    }

    @Override
    public final void onDestroy() {
        // Unregisters from the owner's registry before the superclass tears down, which mirrors
        // the register call in onCreate.
        controller.registry.unregister(this);
        super.onDestroy();
    }

    @Override
    public final void onStart() {
        super.onStart();
        // sessionHelper is assigned in onCreate (the benefits list); it is checked for null before it is
        // resumed.
        SessionHelper sessionHelper = this.sessionHelper;
        if (sessionHelper != null) {
            sessionHelper.resume();
        }
        // Restarts the title highlight only when an animator exists, is not running and the
        // overlay has a title view. onStop sets highlightAnimator to null, so after a stop this
        // check sees null unless the field has been assigned again.
        PurchaseOverlayBase overlay = this.overlay;
        if (overlay != null) {
            DialogStateHolder highlightAnimator = overlay.highlightAnimator;
            if (highlightAnimator != null && !highlightAnimator.isRunning()) {
                TextView titleView = overlay.getTitleView();
                if (titleView != null) {
                    overlay.setupHighlight(titleView);
                }
            }
        }
        LauncherOwner controller = this.controller;
        // The start task runs on the owner's scope, not on the activity's lifecycle scope.
        PurchaseStartTask startTask = new PurchaseStartTask(controller, null);
        CoroutineScope scope = controller.scope;
        CoroutineLauncher.launch(scope, null, startTask, 3);
        ((ListProcessor) controller.listProcessor).listeners.register(controller);
        controller.settingsProvider.registerFeatureFlagListener(controller);
        ((DefaultLauncherManager) controller.themeStorage).addObserver(controller);
        ((Manager) controller.sessionManager).getListeners().add(controller);
        // refresh runs after the listeners are attached.
        controller.refresh();
        // Items load only while loadedItems is null. The list concatenates itemSource with
        // extraItemSource turned into a list, so three items and two extras give five entries.
        if (controller.loadedItems == null) {
            ArrayList list = (ArrayList) CollectionUtils.plus(controller.itemSource.get(),
                    CollectionUtils.toList((Iterable) controller.extraItemSource.get()));
            Job itemsJob = controller.itemsJob;
            // Cancels any earlier item load before starting a new one, so only the newest
            // PurchaseItemsTask stays in itemsJob.
            if (itemsJob != null) {
                itemsJob.cancel(null);
            }
            controller.itemsJob = CoroutineLauncher.launch(scope, null,
                    new PurchaseItemsTask(controller, list, null), 3);
        }
        // Offers reload on every start, and any previous offer job is cancelled first.
        Job offersJob = controller.offersJob;
        if (offersJob != null) {
            offersJob.cancel(null);
        }
        controller.offersJob = CoroutineLauncher.launch(scope, null,
                new PriceOfferLoader(controller, null), 3);
    }

    @Override
    public final void onStop() {
        super.onStop();
        SessionHelper sessionHelper = this.sessionHelper;
        if (sessionHelper != null) {
            // Pauses the benefits screen that onStart resumed.
            sessionHelper.pause();
        }
        PurchaseOverlayBase overlay = this.overlay;
        if (overlay != null) {
            DialogStateHolder highlightAnimator = overlay.highlightAnimator;
            if (highlightAnimator != null) {
                // Cancels the highlight animation and clears the reference, which onStart checks
                // before it restarts the highlight.
                highlightAnimator.cancel();
            }
            overlay.highlightAnimator = null;
        }
        // Detaches the owner from the same four listener sources that onStart attached, so it gets
        // none of their callbacks while the activity is stopped. The item and offer jobs are not
        // cancelled here.
        LauncherOwner controller = this.controller;
        ((ListProcessor) controller.listProcessor).listeners.unregister(controller);
        ((AccountStateImpl) controller.settingsProvider).listeners.remove(controller);
        ((DefaultLauncherManager) controller.themeStorage).removeObserver(controller);
        ((Manager) controller.sessionManager).getListeners().remove(controller);
    }
}
