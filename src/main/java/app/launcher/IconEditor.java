package app.launcher;

import android.app.Activity;
import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

import java.util.LinkedHashSet;
import java.util.Set;

import kotlin.jvm.JvmClassMappingKt;
import org.koin.core.Koin;
import org.koin.core.context.GlobalContext;

/**
 * The launcher's UI state singleton (the IconEditor binding). BaseActivity2 adds itself to
 * resumedActivities in onResume and removes itself in onPause. Its other members (toolbar state,
 * active item controller, span config) come with the home screen's controllers.
 */
public final class IconEditor {
    public final Set<Activity> resumedActivities = new LinkedHashSet<>();
    /** The screen shown now; the home and drawer controllers set it as they switch. */
    public ScreenState screenState = ScreenState.HOME;
    /** What the favourites editor (IndexedAction 1's EditAction) is built from. */
    public final EditListFactory factory = new EditListFactory();
    /** The home list's adapter and its swipe handling (HomeRecyclerController attaches both). */
    public final SpanConfigSource spanConfig = new SpanConfigSource();
    public final ActionSwipeCallback swipeCallback = new ActionSwipeCallback(spanConfig, haptics());
    /** The page shown now (a BaseScreenPresenter: the home page, the drawer, ...); set by the page that is shown. */
    public Object currentPage;
    /** The view the shown page is anchored to (a pop-up page's item view), when one is set. */
    public View editorView;
    /** The screen of the page shown (home, the drawer, search, ...), set as a page is shown; KustomVariableSender observes it. */
    public final androidx.lifecycle.MutableLiveData<ScreenState> liveData = new androidx.lifecycle.MutableLiveData<>(ScreenState.HOME);

    /** The icon editor's parts (AppBootstrap builds selection, model and controller at start). */
    public final EditorDependencies dependencies = new EditorDependencies();
    public final EditorServices services = new EditorServices();
    /** The editor's configuration: its services (GUESS: config.settings is the services' settings). */
    public final EditorServices config = services;
    public Object catalog;
    public Object preview;
    public EditorSelection selection;
    public EditorModel model;
    public EditorController controller;
    /** Where the editor is hosted (its lifecycle's observers hold the editor). */
    public Object host = new EditorHost();

    {
        dependencies.settings = services.settings = preferences();
    }

    /** The launcher's preferences, when Koin runs and can build them (they come with the startup request). */
    private static android.content.SharedPreferences preferences() {
        Koin koin = GlobalContext.INSTANCE.getOrNull();
        try {
            return koin == null ? null : (android.content.SharedPreferences) koin.getScopeRegistry().getRootScope()
                    .getOrNull(JvmClassMappingKt.getKotlinClass(android.content.SharedPreferences.class), null, null);
        } catch (RuntimeException e) {
            return null;
        }
    }

    /**
     * Back to the editor's defaults once the defaults are installed (AppBootstrap's setup branch):
     * the home screen is shown and nothing is selected. GUESS: the defaults are the state the
     * editor opens with.
     */
    public void loadDefaults() {
        screenState = ScreenState.HOME;
        selection = new EditorSelection(config.settings, SelectionMode.NONE, new int[0], 8);
        selection.refresh();
    }

    /** The haptic feedback service, when Koin runs and has one. */
    private static HomeLayout haptics() {
        Koin koin = GlobalContext.INSTANCE.getOrNull();
        return koin == null ? null : (HomeLayout) koin.getScopeRegistry().getRootScope()
                .getOrNull(JvmClassMappingKt.getKotlinClass(HomeLayout.class), null, null);
    }

    /** The first-start session whose terms home shows (FirstStartDialog) until they are accepted; null when none. */
    public SessionStarter firstStart;

    /** Runs the first start's StartupTask once the terms are accepted (FirstStartDialog). */
    public void start(StartupTask task) {
        task.run();
    }

    /** The home list's adapter (HomeScreenController's host().adapter). */
    public SpanConfigSource getAdapter() {
        return spanConfig;
    }

    /** Shows a page's rows (LaunchCallback rows) in the home list, telling it only what changed. */
    public void submitItems(java.util.List items, boolean animate) {
        spanConfig.submitList(items);
    }

    /**
     * Shows a page: it becomes the current page (PopupPresenter.loadPopupItems registers an app's
     * shortcut page this way once its entries are loaded). GUESS: registering is showing.
     */
    public void register(Object page) {
        this.currentPage = page;
        if (page instanceof BaseScreenPresenter && liveData.getValue() != ((BaseScreenPresenter) page).screenState) {
            liveData.setValue(((BaseScreenPresenter) page).screenState);
        }
    }

    /**
     * Shows page (a list screen: the home menu's notification apps chooser, ClickAction 14, its
     * favourites editor, IndexedAction 1) over the current one; another page is registered.
     */
    public void submit(Object page) {
        if (page instanceof BaseAppList) {
            // A list-editing screen shows over home as an entry of the dialog stack (AppListScreen).
            ((Navigator) GlobalContext.INSTANCE.get().getScopeRegistry().getRootScope()
                    .get(JvmClassMappingKt.getKotlinClass(CacheableEntry.class), null, null)).show(new AppListEntry((BaseAppList) page));
            return;
        }
        register(page);
    }

    public ScreenState getScreenState() {
        return screenState;
    }

    /**
     * Opens the n-th result (1 = the first) shown in the list: Enter in the search field
     * (LauncherTaskDispatcher 4). Rows that take no click (headers) are not counted. Answers
     * whether a row was clicked.
     */
    public boolean select(RecyclerView list, int n) {
        RecyclerView.LayoutManager layoutManager = list.getLayoutManager();
        if (layoutManager == null) {
            return false;
        }
        int count = 0;
        for (int i = 0; i < layoutManager.getChildCount(); i++) {
            View child = layoutManager.getChildAt(i);
            if (child != null && child.isClickable() && ++count == n) {
                return child.performClick();
            }
        }
        return false;
    }
}
