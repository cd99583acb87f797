/*
 * Sets up the home screen RecyclerView and keeps it configured. The constructor wires the adapter,
 * swipe handling, recycled-view pool limits, touch and edge-effect handlers and the scrollbar,
 * then picks a layout manager. It hides the list and posts a RevealTask 250 ms later.
 * iconPackGrid, read once from the provider, takes priority over isTablet; with neither set, a
 * vertical list stacked from the end is used. updateLayoutManager always finishes with
 * updatePaddingAndMargins, so later changes to the margin and padding fields take effect on its
 * next call. The controller adds itself to the PreferenceRegistry's listeners, and its
 * configuration callback clears the view pool.
 */
package app.launcher;

import android.content.Context;
import android.content.res.Resources;
import android.view.View;
import android.view.ViewGroup;

import androidx.core.view.ViewCompat;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import dralalio.launcher.R;
import dralalio.launcher.scrollbar.ScrollbarHandle;
import dralalio.launcher.scrollbar.ScrollbarView;
import dralalio.launcher.ui.HomeIconPackGridLayoutManager;
import dralalio.launcher.ui.HomeListLayoutManager;
import dralalio.launcher.ui.HomeTabletGridLayoutManager;

import kotlin.jvm.functions.Function0;

public final class HomeRecyclerController implements ConfigurationAware {

    public static final HomeCompanion Companion = new HomeCompanion();
    public final Context context;
    public final RecyclerView recyclerView;
    public final ScrollbarView scrollbarView;
    public final IconEditor config;
    public final PreferenceRegistry lifecycle;
    public final TabletLayoutPrefs settings;

    public final AppContainer scrollbarHelper;
    public final HomeItemAnimator itemAnimator;
    public final androidx.recyclerview.widget.ItemTouchHelper swipeHelper;

    /**
     * Lower bound for the start margin: updatePaddingAndMargins uses the larger of the tile or
     * grid margin and this value.
     */
    public int minPadding;
    /**
     * Added on top of the end margin each time updatePaddingAndMargins runs.
     */
    public int extraEndMargin;
    public boolean isTablet;
    public boolean iconPackGrid;
    /**
     * Grid margin in pixels when the two-column layout was active at construction, otherwise 0. In
     * list mode it is applied as negative horizontal padding.
     */
    public int sideMargin;
    public int paddingTop;
    public int paddingBottom;
    /**
     * Shared with every layout manager built here. Its value is set to the touch listener only
     * after the first layout manager exists.
     */
    public final SpanSizeProvider scrollbarSync;

    public HomeRecyclerController(Context context, RecyclerView recyclerView, ScrollbarView scrollbarView, ScrollbarHandle scrollbarHandle, boolean enableInitialAnimation, HomeLayoutConfig layoutConfig, IconEditor config, PreferenceRegistry lifecycle, TabletLayoutPrefs settings, UrlOpener urlOpenerPro, Function0<Boolean> hasCustomIconPackProvider) {
        this.context = context;
        this.recyclerView = recyclerView;
        this.scrollbarView = scrollbarView;
        this.config = config;
        this.lifecycle = lifecycle;
        this.settings = settings;
        // Read once here, so later changes seen by the provider don't switch layouts unless this
        // field is reassigned.
        this.iconPackGrid = hasCustomIconPackProvider.invoke();
        this.scrollbarHelper = new AppContainer(scrollbarView, scrollbarHandle, this, layoutConfig.fragmentManagerRef, layoutConfig.notifier, layoutConfig.appList, layoutConfig.menu, layoutConfig.resources, layoutConfig.scrollState);
        Context recyclerContext = recyclerView.getContext();
        HomeItemAnimator tryUrl = new HomeItemAnimator(recyclerContext);
        tryUrl.duration = 120L;
        this.itemAnimator = tryUrl;

        HomeTouchListener urlOpenerTouchListener = new HomeTouchListener(recyclerView, urlOpenerPro.liveData, urlOpenerPro.config, urlOpenerPro.prefs, urlOpenerPro.menu);
        this.isTablet = settings.isTwoColumnLayout(context);
        this.sideMargin = isTablet ? TextFormatter.getDimen(context, R.dimen.tile_grid_margin) : 0;
        SpanSizeProvider spanSizeProvider = new SpanSizeProvider(scrollbarView);
        this.scrollbarSync = spanSizeProvider;

        ((PreferenceRegistry) lifecycle).listeners.add(this);
        SpanConfigSource spanConfigSource = config.spanConfig;
        AppContainer appContainer = this.scrollbarHelper;
        recyclerView.setAdapter(spanConfigSource);
        ActionSwipeCallback swipeCallback = config.swipeCallback;
        this.swipeHelper = new androidx.recyclerview.widget.ItemTouchHelper(swipeCallback);
        this.swipeHelper.attachToRecyclerView(recyclerView);
        RecyclerView.RecycledViewPool pool = recyclerView.getRecycledViewPool();

        ViewType.Companion.getClass();
        // Pool caps per view type: types 0, 48 and 49 may keep up to 40 spare views each, while
        // 41, 54 and 45 keep only one.
        int maxViews = 40;
        pool.setMaxRecycledViews(0, maxViews);
        pool.setMaxRecycledViews(48, maxViews);
        pool.setMaxRecycledViews(49, maxViews);
        pool.setMaxRecycledViews(41, 1);
        pool.setMaxRecycledViews(54, 1);
        pool.setMaxRecycledViews(45, 1);
        // Tells RecyclerView that adapter changes don't alter its own size, so item updates don't
        // force a relayout of the parent.
        recyclerView.setHasFixedSize(true);
        recyclerView.setOnTouchListener(urlOpenerTouchListener);
        recyclerView.setEdgeEffectFactory(new ScrollbarEdgeEffectFactory(scrollbarView));
        scrollbarView.setScrollbar(appContainer);
        // The spacing decoration is added only when a side margin exists, and only once, so a
        // later sideMargin change neither adds nor removes it.
        if (sideMargin != 0) {
            recyclerView.addItemDecoration(new ItemSpacingDecoration(this));
        }
        updateLayoutManager();
        // This runs after updateLayoutManager, so layout managers built in that call receive the
        // provider before its value is set.
        spanSizeProvider.value = urlOpenerTouchListener;
        recyclerView.scheduleLayoutAnimation();
        // Example: enableInitialAnimation true with screen state HOME gives delayAnimation false;
        // every other combination gives true. Until RevealTask runs, the list is fully transparent
        // and item animations are off.
        boolean startsOnHome = enableInitialAnimation && config.getScreenState() == ScreenState.HOME;
        boolean delayAnimation = !startsOnHome;
        setItemAnimationEnabled(false);
        recyclerView.setAlpha(0.0f);
        recyclerView.postDelayed(new RevealTask(delayAnimation, recyclerView, this), 250);
    }

    /**
     * In icon pack grid mode, the list gets only vertical padding and the same grid dimen for its
     * start and end margins. Otherwise it gets negative horizontal padding of sideMargin, with
     * start and end margins from the tile dimens. The start margin is then raised to minPadding if
     * smaller, and extraEndMargin is added to the end. Example: start 8, minPadding 16, end 24,
     * extraEndMargin 4 gives margins 16 and 28.
     */
    public final void updatePaddingAndMargins() {
        Logger3 logger = Logger4.instance;
        logger.debug("updatePaddingAndMargins");
        RecyclerView recyclerView = this.recyclerView;
        Resources resources = recyclerView.getResources();
        int horizontalMargin;
        int endMargin;
        if (this.iconPackGrid) {
            horizontalMargin = resources.getDimensionPixelOffset(R.dimen.icon_pack_grid_horizontalMargin);
            recyclerView.setPadding(0, this.paddingTop, 0, this.paddingBottom);
            endMargin = horizontalMargin;
        } else {
            // Negative sideMargin on both sides; outside tablet layout sideMargin is 0, so the
            // padding is 0 too.
            horizontalMargin = -this.sideMargin;
            int startMargin = resources.getDimensionPixelOffset(R.dimen.tile_horizontalMargin);
            endMargin = resources.getDimensionPixelOffset(R.dimen.tile_horizontalMargin_end_combined);
            recyclerView.setPadding(horizontalMargin, this.paddingTop, horizontalMargin, this.paddingBottom);
            // From here on horizontalMargin holds the start margin, no longer the padding value.
            horizontalMargin = startMargin;
        }
        int adjustedHorizontalMargin = Math.max(horizontalMargin, this.minPadding);
        int adjustedEndMargin = endMargin + this.extraEndMargin;
        setMarginsRelative(recyclerView, adjustedHorizontalMargin, adjustedEndMargin, null, null);
    }

    /** Sets the view's start, end, top and bottom margins; a null one keeps its value. */
    static void setMarginsRelative(View view, Integer start, Integer end, Integer top, Integer bottom) {
        // The cast is unchecked, so the view's layout params must be MarginLayoutParams.
        ViewGroup.MarginLayoutParams params = (ViewGroup.MarginLayoutParams) view.getLayoutParams();
        params.setMarginStart(start != null ? start : params.getMarginStart());
        params.setMarginEnd(end != null ? end : params.getMarginEnd());
        params.topMargin = top != null ? top : params.topMargin;
        params.bottomMargin = bottom != null ? bottom : params.bottomMargin;
        // Setting the params back makes the view request a layout with the new margins.
        view.setLayoutParams(params);
    }

    @Override
    public final void onConfigurationChanged() {
        // Drops cached views so none inflated under the previous configuration get rebound.
        this.recyclerView.getRecycledViewPool().clear();
    }

    public final void setItemAnimationEnabled(boolean enabled) {
        RecyclerView recyclerView = this.recyclerView;
        // A non-null animator counts as enabled, so a call that matches the current state changes
        // nothing.
        if ((recyclerView.getItemAnimator() != null) == enabled) {
            return;
        }
        recyclerView.setItemAnimator(enabled ? this.itemAnimator : null);
    }

    public final void updateLayoutManager() {
        LinearLayoutManager layoutManager;
        boolean useIconPackGrid = this.iconPackGrid;
        IconEditor appEditorConfig = this.config;
        SpanSizeProvider scrollbarSync = this.scrollbarSync;
        RecyclerView recyclerView = this.recyclerView;

        int idx = 3;
        if (useIconPackGrid) {
            // The icon pack grid manager is created only once the view has completed a layout.
            // Otherwise a FadeInLayoutListener is added to wait for the next layout change.
            if (ViewCompat.isLaidOut(recyclerView) && !recyclerView.isLayoutRequested()) {
                recyclerView.setLayoutManager(new HomeIconPackGridLayoutManager(recyclerView.getContext(), scrollbarSync, appEditorConfig.spanConfig));
            } else {
                recyclerView.addOnLayoutChangeListener(new FadeInLayoutListener(idx, this));
            }
        } else if (this.isTablet) {
            layoutManager = new HomeTabletGridLayoutManager(recyclerView.getContext(), scrollbarSync, appEditorConfig.spanConfig);
            layoutManager.setReverseLayout(false);
            recyclerView.setLayoutManager(layoutManager);
        } else {
            layoutManager = new HomeListLayoutManager(recyclerView.getContext(), scrollbarSync, 1);
            // Stacking from the end fills the list from the bottom, so a short list sits at the
            // bottom of the view.
            layoutManager.setStackFromEnd(true);
            recyclerView.setLayoutManager(layoutManager);
        }
        // The scrollbar is turned off only for the icon pack grid.
        this.scrollbarView.setScrollbarEnabled(!iconPackGrid);
        this.updatePaddingAndMargins();
    }
}
