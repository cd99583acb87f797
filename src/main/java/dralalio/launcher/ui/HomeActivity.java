package dralalio.launcher.ui;

import android.content.Intent;
import android.content.SharedPreferences;
import android.content.pm.ActivityInfo;
import android.content.res.Configuration;
import android.os.Bundle;
import android.view.KeyEvent;
import android.view.View;
import android.view.ViewGroup;
import android.view.ViewTreeObserver;

import androidx.core.view.OnApplyWindowInsetsListener;
import androidx.core.view.ViewCompat;
import androidx.core.view.WindowInsetsCompat;
import androidx.core.graphics.Insets;

import androidx.constraintlayout.widget.Guideline;
import androidx.lifecycle.LifecycleOwnerKt;

import app.launcher.AboutStore;
import app.launcher.AccountState;
import app.launcher.ActionResolver;
import app.launcher.AccessLevel;
import app.launcher.AppContainer;
import app.launcher.AppGridController;
import app.launcher.CallbackRegistrar;
import app.launcher.DrawerController;
import app.launcher.FabController;
import app.launcher.FontEventSource;
import app.launcher.HomeActivityCompanion;
import app.launcher.HomeRecycler;
import kotlin.Lazy;
import app.launcher.LazyFactory;
import app.launcher.DependencyLookup;
import app.launcher.PopupViewHolder;
import app.launcher.HomeRecyclerController;
import app.launcher.AtAGlanceHolder;
import app.launcher.NoticeCardHolder;
import app.launcher.MediaRowHolder;
import app.launcher.WidgetStackHolder;
import app.launcher.HomeAppHolder;
import app.launcher.PaddingItem;
import app.launcher.HomeLayoutConfig;
import app.launcher.HomeScreenController;
import app.launcher.HomeNoticeHost;
import app.launcher.ChangelogController;
import app.launcher.LauncherHost;
import app.launcher.IconEditor;
import app.launcher.AccessibilityHost;
import app.launcher.ActionKind;
import app.launcher.DialogAction;
import app.launcher.ItemKind28;
import app.launcher.LockScreenState;
import app.launcher.RootShellProvider;
import app.launcher.SettingsProvider;
import app.launcher.Shell;
import app.launcher.FirstStartDialog;
import app.launcher.SessionStarter;
import app.launcher.StateHolder;
import app.launcher.HomeItemDetails;
import app.launcher.Marker3;
import app.launcher.Navigator;
import app.launcher.Prefs;
import app.launcher.PrefsView;
import app.launcher.DetailsComponents;
import app.launcher.KustomVariableSender;
import app.launcher.NotificationPrompts;
import app.launcher.AppInfo;
import app.launcher.AppListItem;
import app.launcher.GroupCallback;
import app.launcher.AppDetailsTarget;
import app.launcher.NotificationEntry;
import app.launcher.NotificationGroup;
import app.launcher.ResolverBase;
import app.launcher.AgendaState;
import app.launcher.SearchStore;
import app.launcher.ActionProvider;
import app.launcher.Launcher;
import app.launcher.SurveyTrigger;
import app.launcher.TimeFormatter;
import java.util.ArrayList;
import app.launcher.FabPrompt;
import app.launcher.HomePageEventsKt;
import android.view.GestureDetector;
import android.view.MotionEvent;
import kotlin.Unit;
import app.launcher.CoroutineLauncher;
import app.launcher.ItemDbLoader;
import app.launcher.ShortcutCallback;
import app.launcher.PreferenceRegistry;
import app.launcher.SpanConfigSource;
import app.launcher.TabletLayoutPrefs;
import app.launcher.UrlOpener;
import androidx.recyclerview.widget.RecyclerView;
import kotlin.jvm.JvmClassMappingKt;
import org.koin.core.context.GlobalContext;
import app.launcher.SearchBar;
import common.SearchBarBinder;
import app.launcher.SearchBarController;
import app.launcher.Tagged;
import app.launcher.AppSource;
import app.launcher.ActivityHost;
import app.launcher.CacheableEntry;
import app.launcher.FragmentManagerRef;
import app.launcher.HomeTopPaddingController;
import app.launcher.LazyHolder;
import app.launcher.ScreenState;
import app.launcher.SearchActionRow;
import app.launcher.SearchViewModel;
import app.launcher.ViewModelHolder;
import org.koin.core.parameter.ParametersHolderKt;
import common.ViewTransform;

import dralalio.launcher.scrollbar.ScrollbarHandle;
import dralalio.launcher.scrollbar.ScrollbarView;
import dralalio.launcher.R;
import dralalio.launcher.theming.BackgroundTintView;

import com.google.android.material.floatingactionbutton.FloatingActionButton;

import np.dcc.protect.EntryPoint;

/**
 * Home screen activity. It acts as the global-layout, layout-change, window-insets and
 * shared-preference listener. Its body was declared native (the protector's library is not here);
 * the Java below builds the home layout and hands the rest on to the controllers beside it.
 */
public final class HomeActivity extends BaseActivity implements ViewTreeObserver.OnGlobalLayoutListener, OnApplyWindowInsetsListener, FontEventSource, SharedPreferences.OnSharedPreferenceChangeListener, View.OnLayoutChangeListener
{
    public static final HomeActivityCompanion Companion;
    public final Lazy lazyHolder;
    public HomeRecycler homeRecycler;
    public boolean searchVisible;
    public AppContainer gestureHandler;
    public ActionResolver wallpaperController;
    public FabController fabController;
    public final CallbackRegistrar systemUiListeners;
    public ScrollbarHandle scrollbarHandle;
    public AccountState homeOverlay;
    public boolean resumed;
    public DrawerController drawer;
    public AboutStore contentRecycler;
    public PopupViewHolder toolbarController;
    public AppGridController appGridController;
    public HomeRecyclerController iconLoader;
    public SearchBarController iconPackRepository;
    public ViewGroup container;
    public SearchBar searchBar;
    public SearchBarBinder searchBarController;
    public Tagged widgetPresenter;
    public BackgroundTintView backgroundTintView;
    public View dimView;
    public View contentView;
    public ScrollbarView scrollbarView;
    public FloatingActionButton fab;
    public Guideline topGuideline;
    public Guideline startGuideline;
    public Guideline endGuideline;

    static {
        EntryPoint.stub(16);
        Companion = new HomeActivityCompanion();
    }

    public HomeActivity()
    {
        super();

        // Creates the lazy holder during construction but passes it an initializer, so the
        // activity itself is not touched until the value is first requested.
        lazyHolder = LazyFactory.create(3, new DependencyLookup(this, 17));
        systemUiListeners = new CallbackRegistrar(0);
    }

    /** Id under which the home screen's app widgets are allocated (the protector's library held the original value). */
    public static final int WIDGET_HOST_ID = 1024;
    /** Last system bar insets, applied to the guidelines by lBPVhaXn50z4p. */
    public Insets systemBarInsets = Insets.NONE;

    @Override
    public final void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_home);
        I9ROBao3JXkzO4();
        // The widget host is created with the activity and listens between onStart and onStop.
        wallpaperController = new ActionResolver(this, WIDGET_HOST_ID);
        l4MFNp5FY85J7EiCRV();
        lxRY087DpqqGKbRG();
        applyRotationSetting();
        setUpHomeList();
        showFirstStart();
        // Not built yet: SearchBarBinder (no member of it is in the sources); the palette applied
        // to backgroundTintView, the scrollbar handle and the fab (DialogActionContinuation2).
        U5bpwUPHRDfaVY7NjZe53LcH(getIntent(), false);
    }

    /** Finds the home layout's views. */
    public final void I9ROBao3JXkzO4() {
        container = (ViewGroup) findViewById(R.id.home_root);
        backgroundTintView = (BackgroundTintView) findViewById(R.id.home_background_tint);
        contentView = findViewById(R.id.home_list);
        dimView = findViewById(R.id.home_dim);
        scrollbarView = (ScrollbarView) findViewById(R.id.home_scrollbar);
        scrollbarHandle = (ScrollbarHandle) findViewById(R.id.home_scrollbar_handle);
        fab = (FloatingActionButton) findViewById(R.id.home_fab);
        topGuideline = (Guideline) findViewById(R.id.home_guideline_top);
        startGuideline = (Guideline) findViewById(R.id.home_guideline_start);
        endGuideline = (Guideline) findViewById(R.id.home_guideline_end);
    }

    /** The home page shown in the home list (its rows, kept sorted by the page). */
    public HomeScreenController homePage;
    /** How this home shows an item's details (its options sheet), attached to the details presenter. */
    public PrefsView detailsView;
    /** Tells the home page of changed notification groups while home exists. */
    public GroupCallback notificationRows;

    /**
     * Sets up the home list: its row holders by view type (app rows of the most-used, shortcut and
     * pinned sources, the at-a-glance row, notice cards, the media player, the widget stack),
     * HomeRecyclerController with the launcher's UI state as
     * its adapter, and the home page, which becomes the page shown and hands its rows to the list.
     */
    public final void setUpHomeList() {
        IconEditor ui = koinGet(IconEditor.class);
        SpanConfigSource adapter = ui.spanConfig;
        adapter.registerHolder(7, HomeAppHolder::create);
        adapter.registerHolder(10, HomeAppHolder::create);
        adapter.registerHolder(14, HomeAppHolder::create);
        adapter.registerHolder(1, AtAGlanceHolder::create);
        // The app drawer's rows: its apps (Element) and its top padding.
        adapter.registerHolder(4, HomeAppHolder::create);
        adapter.registerHolder(PaddingItem.VIEW_TYPE, PaddingItem::createHolder);
        adapter.registerHolder(5, NoticeCardHolder::create);
        adapter.registerHolder(6, MediaRowHolder::create);
        adapter.registerHolder(9, WidgetStackHolder::create);
        SharedPreferences prefs = (SharedPreferences) prefsDelegate.getValue();
        iconLoader = new HomeRecyclerController(this, (RecyclerView) contentView, scrollbarView, scrollbarHandle, true,
                new HomeLayoutConfig(getSupportFragmentManager(), null, null, null, getResources(), null), ui,
                koinGet(PreferenceRegistry.class), koinGet(TabletLayoutPrefs.class), koinGet(UrlOpener.class),
                () -> prefs.getString("dralalio.launcher.key.ICON_PACK_PACKAGE", null) != null);
        // The stored apps are matched against the installed activities (ItemDbLoader): new ones are
        // added, changed ones refreshed, gone ones hidden or removed.
        ShortcutCallback apps = koinGet(ShortcutCallback.class);
        CoroutineLauncher.launch(apps.scheduler, null, new ItemDbLoader(apps, null), 3);
        // The notification prompts register their cards with the notice store before the page reads it.
        koinGet(NotificationPrompts.class);
        // After an update the changelog check runs: a newer entry than the one last seen becomes a notice card.
        koinGet(ChangelogController.class);
        // The Kustom apps hear the launcher's colours and screen state from now on, and whether the
        // media session monitor's current session plays.
        koinGet(ResolverBase.class).getListeners().subscribe(koinGet(KustomVariableSender.class));
        homePage = koinGet(HomeScreenController.class);
        ui.register(homePage);
        ui.submitItems(homePage.getItems(), false);
        // The page hears the clock's ticks (its at-a-glance row shows the time).
        ((Launcher) koinGet(TimeFormatter.class)).listeners.add(homePage);
        // A change of an app's notifications draws its rows again (their dots and previews).
        notificationRows = new GroupCallback() {
            @Override
            public void onGroupChanged(AppDetailsTarget key, NotificationGroup group, boolean reloaded) {
                redrawAppRows(key);
            }

            @Override
            public void onRemoved(int reason, NotificationEntry entry) {
                redrawAppRows(entry.key);
            }
        };
        koinGet(ResolverBase.class).dispatcher.callbacks.add(notificationRows);
        // ... and each change of the calendar's agenda, which the at-a-glance row shows.
        HomePageEventsKt.collectChanges((AgendaState) koinGet(SearchStore.class), this, () -> {
            homePage.refreshAtAGlance();
            return Unit.INSTANCE;
        });
        setUpFab();
        setUpDrawer();
        setUpScrollbarSetting();
        setUpDoubleTap();
        // An item's details (a long press on its row) show as its options sheet, opened from the home page.
        HomeItemDetails details = new HomeItemDetails(homePage);
        detailsView = new PrefsView(new DetailsComponents(details, details, details, details), koinGet(Navigator.class));
        ((Prefs) koinGet(Marker3.class)).view = detailsView;
        // The notice host hears from now on when this build needs an update.
        noticeHost = (HomeNoticeHost) koinGet(LauncherHost.class);
        setUpSearch();
    }

    /**
     * Double tap to lock (the features page's LOCK_SCREEN_ACTION_ENABLED, a Pro setting): a double
     * tap on the home list runs the lock action (GestureDetector, Adapter kind 15's wrapper).
     */
    public final void setUpDoubleTap() {
        GestureDetector detector = new GestureDetector(this, new GestureDetector.SimpleOnGestureListener() {
            @Override
            public boolean onDoubleTap(MotionEvent event) {
                return lockScreen();
            }
        });
        contentView.setOnTouchListener((view, event) -> {
            detector.onTouchEvent(event);
            return false;
        });
    }

    /**
     * The lock action, while LOCK_SCREEN_ACTION_ENABLED is on and the licence is Pro. Where the
     * screen is locked the plain way (Android 9 and later: LockScreenState.usageAccessGranted) the
     * launcher's accessibility service locks it; that service is not in the sources, so it never
     * runs, and home shows the dialog that says so (DialogAction 3). Else a root shell
     * (RootShellProvider) presses the power key; where no root shell is granted home shows the
     * root-denied dialog (ActionKind 3).
     */
    public final boolean lockScreen() {
        if (!((SharedPreferences) prefsDelegate.getValue()).getBoolean(LockScreenState.KEY_ENABLED, false)
                || !((SettingsProvider) koinGet(AccountState.class)).getState().enabled) {
            return false;
        }
        lockNow();
        return true;
    }

    /**
     * The lock action itself, as lockScreen describes it; the usage breaker's "Turn screen off"
     * (AlarmSource) runs it too.
     */
    public static void lockNow() {
        Navigator dialogs = koinGet(Navigator.class);
        if (((LockScreenState) koinGet(ItemKind28.class)).usageAccessGranted) {
            AccessibilityHost service = () -> false;
            dialogs.showAlert(new DialogAction(service, true, 3));
            return;
        }
        try {
            Shell shell = new RootShellProvider().getShell();
            if (shell.status >= 1) {
                shell.run("input keyevent 26");
                shell.close();
                return;
            }
            shell.close();
        } catch (RuntimeException | java.io.IOException e) {
            // no shell at all: as a refused root shell
        }
        dialogs.showAlert(ActionKind.ACTION_3);
    }

    /**
     * The first start's terms: while the first-start session (SessionStarter) waits for them, home
     * shows its terms dialog over the home list; accepting it runs the session's StartupTask.
     */
    public final void showFirstStart() {
        IconEditor ui = koinGet(IconEditor.class);
        SessionStarter session = ui.firstStart;
        if (session != null && !session.accepted) {
            // The session holds every part the dialog is built with but the activity and StateHolder.
            new FirstStartDialog(this, session, session.payload, session.dependencies, koinGet(StateHolder.class),
                    session.appCache, session.uiState, session.host);
        }
    }

    /**
     * The look settings' "hide scrollbar" (HIDE_SCROLLBAR_IN_HOME): the home list's state
     * (FragmentManagerRef.enabled) starts as stored and follows the switch; home hides its
     * scrollbar while it is set.
     */
    public final void setUpScrollbarSetting() {
        FragmentManagerRef state = koinGet(FragmentManagerRef.class);
        state.enabled = ((SharedPreferences) prefsDelegate.getValue()).getBoolean("dralalio.launcher.key.HIDE_SCROLLBAR_IN_HOME", false);
        state.changes.observe(this, changed -> scrollbarView.setVisibility(changed.enabled ? View.INVISIBLE : View.VISIBLE));
        state.update();
    }

    /** The search page (AppSource), built for the home page when a query is first typed. */
    public AppSource searchPage;

    /**
     * The search field at the top of home (SearchBarController): each edit becomes the shared
     * search query (ViewModelHolder), and a query shows the search page in the home list, its rows
     * the query's results (apps, the calculator's result, ...); an emptied field shows the page
     * that was shown before again. Enter opens the first result. The bar's top margin and height
     * are the grid measurements' (AppGridController); while nothing has measured them they are
     * the layout's own (GUESS: the measuring code is not in the sources).
     */
    public final void setUpSearch() {
        IconEditor ui = koinGet(IconEditor.class);
        SpanConfigSource adapter = ui.spanConfig;
        adapter.registerHolder(SearchActionRow.VIEW_TYPE, SearchActionRow::createHolder);
        HomeTopPaddingController metrics = (HomeTopPaddingController) koinGet(AppGridController.class);
        View bar = findViewById(R.id.id_23b4);
        if (metrics.minRows == 0) {
            metrics.minRows = bar.getLayoutParams().height;
            metrics.maxColumns = ((ViewGroup.MarginLayoutParams) bar.getLayoutParams()).topMargin;
        }
        appGridController = metrics;
        ViewModelHolder viewModel = koinGet(ViewModelHolder.class);
        iconPackRepository = new SearchBarController(this, (RecyclerView) contentView,
                new LazyHolder(() -> koinGet(SearchViewModel.class)), koinGet(CacheableEntry.class), viewModel,
                metrics, ui, koinGet(FragmentManagerRef.class), koinGet(ActivityHost.class));
        iconPackRepository.setEnabled(true);
        ((RecyclerView) contentView).addOnScrollListener(iconPackRepository);
        viewModel.searchQuery.observe(this, this::showSearch);
    }

    /** Shows the results of query in the home list (the search page), or, for an empty query, home again. */
    public final void showSearch(String query) {
        IconEditor ui = koinGet(IconEditor.class);
        if (query == null || query.trim().isEmpty()) {
            if (searchPage != null && ui.currentPage == searchPage) {
                searchPage.onStop();
                ui.screenState = ScreenState.HOME;
                ui.register(homePage);
                ui.submitItems(homePage.getItems(), true);
                homePage.onShown();
            }
            return;
        }
        if (searchPage == null) {
            searchPage = GlobalContext.INSTANCE.get().get(JvmClassMappingKt.getKotlinClass(AppSource.class), null,
                    () -> ParametersHolderKt.parametersOf(homePage));
            searchPage.attachPage();
            searchPage.onStart();
        }
        if (ui.currentPage != searchPage) {
            ui.screenState = ScreenState.SEARCH;
            ui.register(searchPage);
            ui.submitItems(searchPage.results, true);
            searchPage.onShown();
        }
        searchPage.setQuery(query);
    }

    /** The home screen's notices: the update dialog and the default-launcher notice. */
    public HomeNoticeHost noticeHost;

    /**
     * The app drawer (DrawerController): a touch on the scrollbar, the index of all apps, shows
     * it in the home list (GUESS: the scrollbar's own touch handling is not in the sources); home
     * pressed on the drawer shows the home page again.
     */
    public final void setUpDrawer() {
        drawer = koinGet(DrawerController.class);
        IconEditor ui = koinGet(IconEditor.class);
        scrollbarView.setOnTouchListener((v, event) -> {
            if (event.getActionMasked() == MotionEvent.ACTION_DOWN && !drawer.isOpen(ui)) {
                // The drawer takes the search page's place: the search field is emptied first, as
                // a home press empties it, so no query stands over the drawer's rows.
                koinGet(ViewModelHolder.class).searchQuery.setValue("");
                drawer.open(ui, homePage);
            }
            return true;
        });
    }

    /**
     * The floating button is the home page's (its FabController): a tap and an upward fling go to
     * the page, and what the page asks in return comes back as events: a prompt (7: the swipe
     * action needs Pro) opens the upgrade prompt. Picking the FAB's app and redrawing its icon
     * wait on their screens.
     */
    public final void setUpFab() {
        FloatingActionButton button = fab;
        button.setOnClickListener(v -> homePage.onFabClick(button));
        GestureDetector flings = new GestureDetector(this, new GestureDetector.SimpleOnGestureListener() {
            @Override
            public boolean onFling(MotionEvent down, MotionEvent up, float velocityX, float velocityY) {
                return velocityY < 0 && Math.abs(velocityY) > Math.abs(velocityX) && homePage.onFabSwipe(button, velocityY);
            }
        });
        button.setOnTouchListener((v, event) -> flings.onTouchEvent(event));
        HomePageEventsKt.collectEvents(homePage.getFabController(), this, event -> {
            if (event instanceof FabPrompt && ((FabPrompt) event).kind == 7) {
                ((FabPrompt) event).controller.getUpgradePrompt().show();
            }
            return Unit.INSTANCE;
        });
    }

    /** The home page draws the rows of an app (its package and user) again. */
    public final void redrawAppRows(AppDetailsTarget key) {
        ArrayList<AppInfo> rowApps = new ArrayList<>();
        for (Object row : homePage.getItems()) {
            if (row instanceof AppListItem && ((AppListItem) row).getApp().itemContext.equals(key)) {
                rowApps.add(((AppListItem) row).getApp());
            }
        }
        homePage.updateHome(rowApps);
    }

    private static <T> T koinGet(Class<T> type) {
        return GlobalContext.INSTANCE.get().get(JvmClassMappingKt.getKotlinClass(type), null, null);
    }

    /** Registers the activity's listeners; zaXntgIuViiAgYrTLf462P2Z5 removes them. */
    public final void l4MFNp5FY85J7EiCRV() {
        ViewGroup root = container;
        ViewCompat.setOnApplyWindowInsetsListener(root, this);
        root.addOnLayoutChangeListener(this);
        root.getViewTreeObserver().addOnGlobalLayoutListener(this);
        getWindow().getDecorView().setOnSystemUiVisibilityChangeListener(systemUiListeners);
        ((SharedPreferences) prefsDelegate.getValue()).registerOnSharedPreferenceChangeListener(this);
    }

    public final void zaXntgIuViiAgYrTLf462P2Z5() {
        ViewGroup root = container;
        if (root != null) {
            ViewCompat.setOnApplyWindowInsetsListener(root, null);
            root.removeOnLayoutChangeListener(this);
            root.getViewTreeObserver().removeOnGlobalLayoutListener(this);
        }
        getWindow().getDecorView().setOnSystemUiVisibilityChangeListener(null);
        ((SharedPreferences) prefsDelegate.getValue()).unregisterOnSharedPreferenceChangeListener(this);
    }

    /** Hides or shows the status bar as the HIDE_STATUS_BAR setting says (4 is SYSTEM_UI_FLAG_FULLSCREEN). */
    public final void lxRY087DpqqGKbRG() {
        boolean hide = ((SharedPreferences) prefsDelegate.getValue()).getBoolean("dralalio.launcher.key.HIDE_STATUS_BAR", false);
        View decorView = getWindow().getDecorView();
        int flags = decorView.getSystemUiVisibility();
        decorView.setSystemUiVisibility(hide ? flags | 4 : flags & ~4);
    }

    /** Re-applies the system bar flags after a change (FirstStartDialog); GUESS: the status-bar setting. */
    public final void updateSystemUi() {
        lxRY087DpqqGKbRG();
    }

    /**
     * Phones keep the home screen upright unless ALWAYS_ALLOW_LANDSCAPE_MODE (FeaturesScreen) is
     * on; tablets always rotate (the setting is not offered there).
     */
    public final void applyRotationSetting() {
        boolean rotate = getResources().getBoolean(R.bool.is_tablet)
                || ((SharedPreferences) prefsDelegate.getValue()).getBoolean("dralalio.launcher.key.ALWAYS_ALLOW_LANDSCAPE_MODE", false);
        setRequestedOrientation(rotate ? ActivityInfo.SCREEN_ORIENTATION_UNSPECIFIED : ActivityInfo.SCREEN_ORIENTATION_PORTRAIT);
    }

    /** Moves the guidelines in from the system bars, so content keeps clear of them while drawn behind. */
    public final void lBPVhaXn50z4p() {
        Insets insets = systemBarInsets;
        if (topGuideline != null) {
            topGuideline.setGuidelineBegin(insets.top);
        }
        boolean rtl = container != null && container.getLayoutDirection() == View.LAYOUT_DIRECTION_RTL;
        if (startGuideline != null) {
            startGuideline.setGuidelineBegin(rtl ? insets.right : insets.left);
        }
        if (endGuideline != null) {
            endGuideline.setGuidelineEnd(rtl ? insets.left : insets.right);
        }
    }

    /** Fades the dim view over the home content in or out. */
    public final void mI1TiwpDCKrnDrbIi(boolean visible) {
        View dim = dimView;
        if (dim == null || (dim.getVisibility() == View.VISIBLE) == visible) {
            return;
        }
        dim.animate().cancel();
        if (visible) {
            dim.setAlpha(0.0f);
            dim.setVisibility(View.VISIBLE);
            dim.animate().alpha(1.0f).setDuration(250L).start();
        } else {
            dim.animate().alpha(0.0f).setDuration(250L).withEndAction(new Runnable() {
                @Override
                public void run() {
                    dim.setVisibility(View.GONE);
                }
            }).start();
        }
    }

    /**
     * Handles the intent the activity was started or brought back with. A HOME intent that comes
     * while home is already showing (the home button pressed on home) closes the keyboard and any
     * dim; returning the home list, drawer and search to their start waits on their controllers.
     * An app link (the manifest's VIEW filter) goes to the link handler (SearchController).
     */
    public final void U5bpwUPHRDfaVY7NjZe53LcH(Intent intent, boolean newIntent) {
        if (intent != null && Intent.ACTION_VIEW.equals(intent.getAction()) && intent.getData() != null) {
            app.launcher.SearchController links = koinGet(app.launcher.SearchController.class);
            CoroutineLauncher.launch(LifecycleOwnerKt.getLifecycleScope(this), null, (scope, cont) -> links.openLink(intent.getData(), (kotlin.coroutines.Continuation) cont), 3);
        }
        if (intent == null || !newIntent) {
            return;
        }
        boolean home = "android.intent.action.MAIN".equals(intent.getAction()) && intent.hasCategory("android.intent.category.HOME");
        // BaseActivity2.openHomeLauncher marks launches the launcher makes of itself; they only bring home forward.
        boolean launchedItself = intent.getBooleanExtra("dralalio.launcher.launchedItself", false);
        if (home && resumed && !launchedItself) {
            View focus = getCurrentFocus();
            if (focus != null) {
                getInputMethodManager().hideSoftInputFromWindow(focus.getWindowToken(), 0);
                focus.clearFocus();
            }
            mI1TiwpDCKrnDrbIi(false);
            // The search field is emptied, which shows the page of before again.
            koinGet(ViewModelHolder.class).searchQuery.setValue("");
            if (drawer != null) {
                drawer.close(koinGet(IconEditor.class), homePage);
            }
        }
    }

    @Override
    public final void onNewIntent(Intent intent) {
        super.onNewIntent(intent);
        setIntent(intent);
        U5bpwUPHRDfaVY7NjZe53LcH(intent, true);
    }

    @Override
    public final void onConfigurationChanged(Configuration configuration) {
        super.onConfigurationChanged(configuration);
        // Bars move on rotation, so the insets are asked for again.
        if (container != null) {
            ViewCompat.requestApplyInsets(container);
        }
    }

    @Override
    public final void onAttachedToWindow() {
        super.onAttachedToWindow();
        if (container != null) {
            ViewCompat.requestApplyInsets(container);
        }
    }

    @Override
    public final void onWindowFocusChanged(boolean hasFocus) {
        super.onWindowFocusChanged(hasFocus);
        // Dialogs and the notification shade can reset the system UI flags; they are applied again on return.
        if (hasFocus) {
            lxRY087DpqqGKbRG();
        }
    }

    /** Back on the home screen never closes the launcher. */
    @Override
    public final boolean isBackHandled() {
        return true;
    }

    @Override
    public final boolean onKeyDown(int keyCode, KeyEvent event) {
        // Typing on home to start a search waits on the search controller.
        return super.onKeyDown(keyCode, event);
    }

    @Override
    public final void onStart() {
        super.onStart();
        try {
            wallpaperController.startListening();
        } catch (RuntimeException e) {
            // The widget service can be missing (no widget support); home still opens.
        }
    }

    @Override
    public final void onResume() {
        super.onResume();
        resumed = true;
        // The foreground observers (the clock among them) hear that home came to the front.
        for (SurveyTrigger observer : new ArrayList<>(koinGet(ActionProvider.class).observers.list)) {
            observer.onPositive();
        }
        noticeHost.onHomeShown(container);
    }

    @Override
    public final void onPause() {
        resumed = false;
        for (SurveyTrigger observer : new ArrayList<>(koinGet(ActionProvider.class).observers.list)) {
            observer.onNegative();
        }
        super.onPause();
    }

    @Override
    public final void onStop() {
        super.onStop();
        try {
            wallpaperController.stopListening();
        } catch (RuntimeException e) {
            // Nothing was listening.
        }
    }

    @Override
    public final void onSharedPreferenceChanged(SharedPreferences preferences, String key) {
        // The home list, drawer and search controllers listen for their own keys.
        if ("dralalio.launcher.key.HIDE_STATUS_BAR".equals(key)) {
            lxRY087DpqqGKbRG();
        } else if ("dralalio.launcher.key.ALWAYS_ALLOW_LANDSCAPE_MODE".equals(key)) {
            applyRotationSetting();
        }
    }

    /**
     * Home joins the registry's resumed activities like every screen, so the screens that look for
     * the foreground activity find it while home shows.
     */
    @Override
    public final boolean isAutoRegister() {
        return true;
    }

    @Override
    public final AccessLevel getAccessLevel() {
        return AccessLevel.HOME;
    }

    @Override
    public final void startSearch(String initialQuery, boolean selectInitialQuery, Bundle appSearchData, boolean globalSearch) {
        // Only the system's global search is handed on; the launcher's own search waits on the
        // search controller.
        if (globalSearch) {
            super.startSearch(initialQuery, selectInitialQuery, appSearchData, true);
        }
    }

    @Override
    public final ViewGroup getContainer() {
        return container;
    }

    /**
     * The home search bar (SearchBarController) is about to slide in or out over the top of the
     * home list: the list's padding and margins are applied again.
     */
    public final void onSearchBarVisibilityChanged() {
        if (iconLoader != null) {
            iconLoader.updatePaddingAndMargins();
        }
    }

    /** No caller and no member of ViewTransform are in the tree, so nothing is done with it. */
    public final void nDq3Pr1eJJsqJDzfozOXuM(ViewTransform transform) {
    }

    @Override
    public final WindowInsetsCompat onApplyWindowInsets(View view, WindowInsetsCompat insets) {
        systemBarInsets = insets.getInsets(WindowInsetsCompat.Type.systemBars());
        lBPVhaXn50z4p();
        // Not consumed: the home list and the search bar pad themselves too.
        return insets;
    }

    /** The first full layout of the home screen; the listener is needed only once. */
    @Override
    public final void onGlobalLayout() {
        container.getViewTreeObserver().removeOnGlobalLayoutListener(this);
        lBPVhaXn50z4p();
    }

    @Override
    public final void onLayoutChange(View view, int left, int top, int right, int bottom, int oldLeft, int oldTop, int oldRight, int oldBottom) {
        // A new size (rotation, split screen, keyboard) moves the bars' insets.
        if (right - left != oldRight - oldLeft || bottom - top != oldBottom - oldTop) {
            ViewCompat.requestApplyInsets(view);
        }
    }

    @Override
    public final void onEnterAnimationComplete() {
        super.onEnterAnimationComplete();
        // The home list reveals itself (HomeRecyclerController's RevealTask) once it is built.
    }

    @Override
    public final void onDestroy() {
        zaXntgIuViiAgYrTLf462P2Z5();
        if (homePage != null) {
            ((Launcher) koinGet(TimeFormatter.class)).listeners.remove(homePage);
            koinGet(ResolverBase.class).dispatcher.callbacks.remove(notificationRows);
            homePage.onDestroy();
            Prefs prefs = (Prefs) koinGet(Marker3.class);
            if (prefs.view == detailsView) {
                prefs.view = null;
            }
        }
        if (searchPage != null) {
            searchPage.onDestroy();
        }
        super.onDestroy();
    }

    /** Draws behind the navigation bar (0x200) and the status bar (0x400) over the wallpaper, kept stable (0x100). */
    @Override
    public final int getSystemUiFlags() {
        return 0x200 | 0x400 | 0x100;
    }
}
