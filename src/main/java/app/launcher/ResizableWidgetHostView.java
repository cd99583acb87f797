/*
 * Hosts one app widget in the launcher, sizes it from a bound item and clips its corners to an
 * outline taken from the widget's background view. bindWidget stores the item and container and
 * clamps the item height into the resize bounds. refreshLayout or resizeWidget then turns the
 * stored width percentage and cached height into frame layout params and posts a size update in
 * dp. Touch handling records the down point, posts a delayed long-press check through the touch
 * helper and cancels it on up, on cancel or on movement past the touch slop; onLongClick forwards
 * to the container's item view. Auto-advance keeps a static set of widget ids shared by every
 * instance and, while a widget is attached and visible, schedules advance calls on 20-second
 * boundaries.
 */
package app.launcher;

import android.appwidget.AppWidgetHostView;
import android.appwidget.AppWidgetProviderInfo;
import android.content.Context;
import android.graphics.Rect;
import android.os.Handler;
import android.os.Looper;
import android.os.SystemClock;
import android.util.SparseBooleanArray;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewConfiguration;
import android.view.ViewGroup;
import android.widget.AdapterView;
import android.widget.Advanceable;
import android.widget.FrameLayout;
import android.widget.RemoteViews;

import dralalio.launcher.R;
import kotlin.Lazy;
import kotlin.ranges.IntRange;
import kotlin.ranges.RangesKt;
import org.koin.core.Koin;
import org.koin.core.component.KoinComponent;
import kotlin.math.MathKt;

public class ResizableWidgetHostView extends AppWidgetHostView implements KoinAware, View.OnLongClickListener {

    public static final ResizableWidgetHostViewCompanion Companion = new ResizableWidgetHostViewCompanion();
    public final Lazy activityLiveDataLazy =
            LazyFactory.create(1, new KoinServiceProvider(this, 27));
    public final Lazy widgetManagerLazy =
            LazyFactory.create(1, new KoinServiceProvider(this, 28));
    public final LayoutInflater inflater;
    public final WidgetTouchHelper touchHelper;
    /**
     * Recomputed on each layout by a recursive search. When true, touch-down asks the activity to
     * block touch interception and a long click allows it again.
     */
    public boolean containsAdapterView;
    /**
     * Position of the last ACTION_DOWN, compared against touchSlop on ACTION_MOVE to decide
     * whether a pending long press is cancelled.
     */
    public float touchDownX;
    public float touchDownY;
    /**
     * Outline clipping is turned on only when this is positive and outlineBounds is non-empty.
     */
    public final float cornerRadius;
    /**
     * Filled in place by CursorColumns.computeOutlineBounds from the background view.
     */
    public final Rect outlineBounds = new Rect();
    public WidgetContainer widgetContainer;
    public AppUsageEntry widgetItem;
    /**
     * Item height clamped into the resize range at bind time; resizeWidget uses it directly as the
     * frame height and divides it by density for the dp size.
     */
    public int cachedViewHeightPixels;
    /**
     * Static, so shared across all host views. updateAutoAdvance adds a widget's id while its
     * advance view is found and removes it otherwise; the id's index in this sorted set sets the
     * 250 ms stagger.
     */
    public static final SparseBooleanArray activeWidgetIds = new SparseBooleanArray();
    /**
     * True while the advance runnable should keep rescheduling; it is recomputed only when the
     * widget's membership in the id set changes.
     */
    public boolean isAutoAdvancing;
    public final Lazy autoAdvanceLazy =
            LazyFactory.create(3, new WidgetHostAction(this, 0));
    public final IntentLazy resizeBoundsLazy = new IntentLazy(new WidgetHostAction(this, 1));
    /**
     * Zero until onAttachedToWindow reads the scaled slop, so before attach any nonzero movement
     * counts as past it.
     */
    public float touchSlop;
    public boolean isAttached;

    public ResizableWidgetHostView(Context context) {
        super(context);
        this.inflater = LayoutInflater.from(context);
        this.touchHelper = new WidgetTouchHelper(this, this);
        this.cornerRadius = context.getResources().getDimension(R.dimen.corner_radius_default);
        // A platform call made here on newer Android (through DensityRounding and StyleDefaults)
        // is not in the sources.
        setOutlineProvider(new WidgetOutlineProvider(this, 1));
    }

    /**
     * Static bridge to the private clip check for code outside this class.
     */
    public static final boolean canClipOutline(ResizableWidgetHostView view) {
        return view.getCanClipOutline();
    }

    private final ActivityLiveData getActivityLiveData() {
        return (ActivityLiveData) activityLiveDataLazy.getValue();
    }

    private final AboutStore getWidgetManager() {
        return (AboutStore) widgetManagerLazy.getValue();
    }

    private final boolean getCanClipOutline() {
        // Example: a radius of 16 with empty bounds gives false, so clipping stays off.
        return cornerRadius > 0.0f && !outlineBounds.isEmpty();
    }

    public final void updatePaddingAndOutline() {
        AppUsageEntry item = this.widgetItem;
        // Popup items get the popup padding and all others the home padding, the same value on all
        // four sides.
        if (item != null && item.isInPopup()) {
            int padding = TextFormatter.dimenToPixels(getContext(), R.dimen.popup_item_padding);
            setPadding(padding, padding, padding, padding);
        } else {
            int padding = TextFormatter.dimenToPixels(getContext(), R.dimen.home_widget_padding);
            setPadding(padding, padding, padding, padding);
        }
        View backgroundView = CursorColumns.findBackgroundView(this);
        // Without a background view the bounds and the current clip setting are left unchanged.
        if (backgroundView != null) {
            CursorColumns.computeOutlineBounds(this, backgroundView, this.outlineBounds);
            setClipToOutline(getCanClipOutline());
        }
    }

    public final void switchToErrorView() {
        try {
            AppWidgetProviderInfo appWidgetInfo = getAppWidgetInfo();
            // With no provider info, null is passed; otherwise RemoteViews from the provider's
            // package with layout id 0. Any failure is logged rather than thrown.
            updateAppWidget(appWidgetInfo != null ? new RemoteViews(appWidgetInfo.provider.getPackageName(), 0) : null);
        } catch (Exception e) {
            ErrorReporter.logError(e, "Error while switching to error view");
        }
    }

    public final void bindWidget(AppUsageEntry itemInfo, WidgetContainer container) {
        this.widgetItem = itemInfo;
        this.widgetContainer = container;
        IntRange heightRange = getResizeBounds().range;
        // Example: height 900 with a range of 200..600 caches 600, and height 100 caches 200. An
        // empty range makes coerceIn throw.
        this.cachedViewHeightPixels = RangesKt.coerceIn(itemInfo.height, heightRange);
    }

    /** bindWidget under the name WidgetViewHolder binds by. */
    public final void bindItem(AppUsageEntry itemInfo, WidgetContainer container) {
        bindWidget(itemInfo, container);
    }

    /** switchToErrorView under the name WidgetViewHolder calls when the provider failed. */
    public final void showErrorView() {
        switchToErrorView();
    }

    /** After a bind: the padding and outline for the bound item, and the size for its frame. */
    public final void refreshLayout() {
        updatePaddingAndOutline();
        // Without a container there is no root to measure width from, so only padding and outline
        // are refreshed. The container must be a WidgetViewHolder or the cast throws.
        if (widgetContainer != null) {
            resizeWidget(((WidgetViewHolder) widgetContainer).container);
        }
    }

    public final AppUsageEntry getWidgetItemInfo() {
        return this.widgetItem;
    }

    private final PaddingEntry getResizeBounds() {
        return (PaddingEntry) resizeBoundsLazy.getValue();
    }

    public final WidgetContainer getWidgetContainer() {
        return this.widgetContainer;
    }

    public final void setWidgetContainer(WidgetContainer widgetContainer) {
        this.widgetContainer = widgetContainer;
    }

    public final void resizeWidget(View widgetRoot) {
        // The root must already be laid out; a zero width returns early with only a warning.
        // widgetItem must be bound first, or the check below throws.
        if (widgetRoot.getWidth() <= 0) {
            Logger.INSTANCE.warn("Widget root view width is zero. Abort updating widget size.");
            return;
        }
        AppUsageEntry appUsageEntry = this.widgetItem;
        boolean z = true;
        if (appUsageEntry == null) {
            throw new IllegalArgumentException("Required value was null.".toString());
        }
        // Example: widthPercent 50 on a 1080 px root gives 540. A minimum width of 600 raises it
        // to 600, but the floor itself never exceeds the root width.
        int widthPixels = MathKt.roundToInt(((appUsageEntry.widthPercent / 100.0f) * widgetRoot.getWidth()));
        int minWidth = getResizeBounds().second;
        if (widthPixels < Math.min(minWidth, widgetRoot.getWidth())) {
            widthPixels = Math.min(minWidth, widgetRoot.getWidth());
        }
        int heightPixels = this.cachedViewHeightPixels;
        // Example: 540 px at density 2.5 gives 216 dp.
        int widthDp = MathKt.roundToInt(widthPixels / getContext().getResources().getDisplayMetrics().density);
        int heightDp = MathKt.roundToInt(heightPixels / getContext().getResources().getDisplayMetrics().density);
        // The size update runs later on the main looper, not within this call.
        new Handler(Looper.getMainLooper()).post(new WidgetSizeUpdater(this, widthDp, heightDp));
        // Flag bit 64 selects start gravity; otherwise the widget is centered horizontally. It is
        // centered vertically either way.
        if ((appUsageEntry.flags & 64) != 64) {
            z = false;
        }
        setLayoutParams(new FrameLayout.LayoutParams(widthPixels, heightPixels, (z ? Gravity.START : Gravity.CENTER_HORIZONTAL) | Gravity.CENTER_VERTICAL));
    }

    @Override // android.view.ViewGroup, android.view.View
    public final void clearChildFocus(View view) {
        super.clearChildFocus(view);
        // Selection is cleared whenever a child gives up focus.
        setSelected(false);
    }

    @Override // android.view.ViewGroup
    public int getDescendantFocusability() {
        // Fixed value, whatever setDescendantFocusability was given.
        return 393216;
    }

    @Override // android.view.ViewGroup
    public final boolean dispatchUnhandledMove(View view, int direction) {
        // Never reports an arrow-key move out of the widget as handled.
        return false;
    }

    @Override // android.appwidget.AppWidgetHostView
    public View getErrorView() {
        return this.inflater.inflate(R.layout.home_view_widget_error, this, false);
    }

    @Override // android.view.View
    public final void onAttachedToWindow() {
        super.onAttachedToWindow();
        // Slop depends on the context's configuration, so it is read once the view is attached.
        this.touchSlop = ViewConfiguration.get(getContext()).getScaledTouchSlop();
        this.isAttached = true;
        // Attach state changes what getAdvanceable returns, so the id set and schedule are
        // re-evaluated; onDetachedFromWindow does the same.
        updateAutoAdvance();
    }

    @Override // android.view.View
    public final void onDetachedFromWindow() {
        super.onDetachedFromWindow();
        this.isAttached = false;
        updateAutoAdvance();
    }

    @Override // android.view.View
    public final void onFocusChanged(boolean gainFocus, int direction, Rect previouslyFocusedRect) {
        if (gainFocus) {
            // Selection is cleared before the superclass handles the focus gain.
            setSelected(false);
        }
        super.onFocusChanged(gainFocus, direction, previouslyFocusedRect);
    }

    @Override // android.view.ViewGroup
    public boolean onInterceptTouchEvent(MotionEvent ev) {
        WidgetTouchHelper widgetTouchHelper = this.touchHelper;
        if (ev.getAction() == MotionEvent.ACTION_DOWN) {
            // Any check left from an earlier gesture is cancelled before the flag test below.
            widgetTouchHelper.cancelLongPress();
        }
        // After a fired long press the event is intercepted once, so children do not also treat
        // the gesture as a click.
        if (widgetTouchHelper.hasPerformedLongPress) {
            widgetTouchHelper.cancelLongPress();
            return true;
        }
        int action = ev.getAction();
        if (action != MotionEvent.ACTION_DOWN) {
            if (action != MotionEvent.ACTION_UP) {
                if (action == MotionEvent.ACTION_MOVE) {
                    // Example: slop 24, down at (100,100), move to (110,130): the y delta of 30
                    // exceeds 24 and cancels the pending press.
                    if (Math.abs(ev.getX() - this.touchDownX) > this.touchSlop || Math.abs(ev.getY() - this.touchDownY) > this.touchSlop) {
                        widgetTouchHelper.cancelLongPress();
                    }
                    return false;
                }
                if (action != MotionEvent.ACTION_CANCEL) {
                    return false;
                }
                widgetTouchHelper.cancelLongPress();
                return false;
            }
            widgetTouchHelper.cancelLongPress();
            return false;
        }
        this.touchDownX = ev.getX();
        this.touchDownY = ev.getY();
        if (this.containsAdapterView) {
            ((ActionProvider) getActivityLiveData()).performAction(UiEvent.BLOCK_TOUCH_INTERCEPTION);
        }
        widgetTouchHelper.hasPerformedLongPress = false;
        if (widgetTouchHelper.pendingCheckForLongPress == null) {
            // Created once and reused for later presses.
            widgetTouchHelper.pendingCheckForLongPress = new LongPressRunnable(3, widgetTouchHelper);
        }
        View view = widgetTouchHelper.targetView;
        LongPressRunnable longPressRunnable = (LongPressRunnable) widgetTouchHelper.pendingCheckForLongPress;
        long j = widgetTouchHelper.longPressTimeout;
        view.postDelayed(longPressRunnable, j);
        return false;
    }

    @Override // android.appwidget.AppWidgetHostView, android.view.ViewGroup, android.view.View
    public final void onLayout(boolean changed, int left, int top, int right, int bottom) {
        try {
            super.onLayout(changed, left, top, right, bottom);
        } catch (RuntimeException unused) {
            // A RuntimeException from the superclass layout is swallowed and a LayoutRunnable is
            // posted to run later.
            post(new LayoutRunnable(this, 0));
        }
        // Re-scanned every layout because the child tree can change between layouts.
        this.containsAdapterView = containsAdapterView(this);
        View backgroundView = CursorColumns.findBackgroundView(this);
        // With no background, or a background of that id that already clips itself, the host's own
        // clip is turned off and bounds are not recomputed.
        if (backgroundView == null || (backgroundView.getId() == 16908288 && backgroundView.getClipToOutline())) {
            setClipToOutline(false);
            return;
        }
        CursorColumns.computeOutlineBounds(this, backgroundView, this.outlineBounds);
        setClipToOutline(getCanClipOutline());
        // Makes the outline provider read the new bounds.
        invalidateOutline();
    }

    @Override // android.view.View.OnLongClickListener
    public final boolean onLongClick(View v) {
        // Re-allows the interception blocked on touch-down before delegating; with no container
        // the click is not handled.
        if (this.containsAdapterView) {
            ((ActionProvider) getActivityLiveData()).performAction(UiEvent.ALLOW_TOUCH_INTERCEPTION);
        }
        WidgetContainer widgetContainer = this.widgetContainer;
        if (widgetContainer != null) {
            return ((WidgetViewHolder) widgetContainer).itemView.performLongClick();
        }
        return false;
    }

    @Override // android.view.View
    public boolean onTouchEvent(MotionEvent ev) {
        // Consumes every event that reaches it; it only records the down point and cancels a
        // pending long press on up, on cancel or past the slop.
        int action = ev.getAction();
        if (action != MotionEvent.ACTION_DOWN) {
            WidgetTouchHelper widgetTouchHelper = this.touchHelper;
            if (action != MotionEvent.ACTION_UP) {
                if (action != MotionEvent.ACTION_MOVE) {
                    if (action != MotionEvent.ACTION_CANCEL) {
                        return true;
                    }
                    widgetTouchHelper.cancelLongPress();
                    return true;
                }
                if (Math.abs(ev.getX() - this.touchDownX) > this.touchSlop || Math.abs(ev.getY() - this.touchDownY) > this.touchSlop) {
                    widgetTouchHelper.cancelLongPress();
                    return true;
                }
                return true;
            }
            widgetTouchHelper.cancelLongPress();
            return true;
        }
        this.touchDownX = ev.getX();
        this.touchDownY = ev.getY();
        return true;
    }

    @Override // android.view.ViewGroup, android.view.ViewParent
    public final void requestChildFocus(View child, View focused) {
        super.requestChildFocus(child, focused);
        setSelected(false);
        if (focused != null) {
            // The focused child is made not focusable in touch mode, so touching it no longer
            // gives it focus.
            focused.setFocusableInTouchMode(false);
        }
    }

    @Override // android.appwidget.AppWidgetHostView
    public final void setAppWidget(int appWidgetId, AppWidgetProviderInfo info) {
        super.setAppWidget(appWidgetId, info);
        // Padding and outline are refreshed once the provider is set.
        updatePaddingAndOutline();
    }

    @Override // android.appwidget.AppWidgetHostView
    public void updateAppWidget(RemoteViews views) {
        try {
            super.updateAppWidget(views);
        } catch (Exception e) {
            // An update failure is reported, not thrown; auto-advance is re-evaluated because the
            // new views may add or drop the advance view.
            ErrorReporter.report(e);
        }
        updateAutoAdvance();
    }

    private final Advanceable getAdvanceable() {
        AppWidgetProviderInfo appWidgetInfo = getAppWidgetInfo();
        if (appWidgetInfo == null) {
            return null;
        }
        int autoAdvanceViewId = appWidgetInfo.autoAdvanceViewId;
        // Null when the provider declares no advance view (-1), when detached, or when the found
        // view is not Advanceable.
        if (autoAdvanceViewId == -1 || !this.isAttached) {
            return null;
        }
        View advanceView = findViewById(autoAdvanceViewId);
        if (advanceView instanceof Advanceable) {
            return (Advanceable) advanceView;
        }
        return null;
    }

    private final Runnable getAutoAdvanceRunnable() {
        return (Runnable) autoAdvanceLazy.getValue();
    }

    /**
     * One tick: advances the view if present, then books the next tick, so the chain keeps going
     * only while isAutoAdvancing holds.
     */
    public static final void advanceAndReschedule(ResizableWidgetHostView view) {
        Advanceable advanceable = view.getAdvanceable();
        if (advanceable != null) {
            advanceable.advance();
        }
        view.scheduleAutoAdvance();
    }

    public final void updateAutoAdvance() {
        Advanceable advanceable = getAdvanceable();
        if (advanceable != null) {
            // Tells the view that the host will drive its advancing.
            advanceable.fyiWillBeAdvancedByHostKThx();
        }
        boolean z = getAdvanceable() != null;
        SparseBooleanArray sparseBooleanArray = this.activeWidgetIds;
        // Work happens only when membership in the shared id set must change.
        if (z != (sparseBooleanArray.indexOfKey(getAppWidgetId()) >= 0)) {
            if (z) {
                sparseBooleanArray.put(getAppWidgetId(), true);
            } else {
                sparseBooleanArray.delete(getAppWidgetId());
            }
            Handler handler = getHandler();
            // Advancing needs a visible window, an attached handler and membership in the set.
            boolean z2 = getWindowVisibility() == View.VISIBLE && handler != null && sparseBooleanArray.indexOfKey(getAppWidgetId()) >= 0;
            if (z2 != this.isAutoAdvancing) {
                this.isAutoAdvancing = z2;
                if (handler != null) {
                    // Pending ticks are removed before scheduling so only the new one remains
                    // posted.
                    handler.removeCallbacks(getAutoAdvanceRunnable());
                }
                scheduleAutoAdvance();
            }
        }
    }

    public final void scheduleAutoAdvance() {
        // Returns at once when advancing is off, which ends the tick chain.
        if (!this.isAutoAdvancing) {
            return;
        }
        // Next 20 s boundary, staggered by 250 ms per advancing widget.
        long uptimeMillis = SystemClock.uptimeMillis();
        // Example: uptime 45,300 ms gives 45,300 % 20,000 = 5,300, so the next boundary is 60,000;
        // a widget at index 2 runs at 60,500.
        long j = (20000L - (uptimeMillis % 20000L)) + uptimeMillis;
        long advanceTime = this.activeWidgetIds.indexOfKey(getAppWidgetId()) * 250L + j;
        Handler handler = getHandler();
        if (handler != null) {
            handler.postAtTime(getAutoAdvanceRunnable(), advanceTime);
        }
    }

    /**
     * Depth-first; the root itself counts, and the search stops at the first AdapterView found.
     */
    public static boolean containsAdapterView(ViewGroup viewGroup) {
        if (viewGroup instanceof AdapterView) {
            return true;
        }
        int childCount = viewGroup.getChildCount();
        for (int i = 0; i < childCount; i++) {
            View childAt = viewGroup.getChildAt(i);
            if ((childAt instanceof ViewGroup) && containsAdapterView((ViewGroup) childAt)) {
                return true;
            }
        }
        return false;
    }

    @Override
    public Koin getKoin() {
        // Uses Koin's default container lookup for the lazily injected services.
        return KoinComponent.DefaultImpls.getKoin(this);
    }

    /**
     * Static bridge to the private lazy widget manager.
     */
    public static final AboutStore widgetManagerOf(ResizableWidgetHostView view) {
        return view.getWidgetManager();
    }

    public final int getCachedViewHeightPixels() {
        return this.cachedViewHeightPixels;
    }

    public final void setCachedViewHeightPixels(int i) {
        this.cachedViewHeightPixels = i;
    }

    public static /* synthetic */ void getHasEnforcedCornerRadius$annotations() {
    }

    public final boolean getHasEnforcedCornerRadius() {
        // Reports the clip state last set by onLayout or updatePaddingAndOutline.
        return getClipToOutline();
    }

    private static /* synthetic */ void getLongPressHelper$annotations() {
    }
}
