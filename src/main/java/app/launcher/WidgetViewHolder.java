/*
 * Hosts one app widget inside a FrameLayout list cell. bindWidget resolves the widget's host view
 * through the binder taken from Koin and its current AppWidgetHost. While doing so it handles
 * entries whose restore is still pending: it drops them, rebinds them to a newly allocated id, or
 * finishes the restore, with the rebind and finish steps running as coroutines. At the end it
 * makes the resolved view the frame's only child. When the frame's size changes, a relayout task
 * is posted; the holder cancels any pending copy first, so the task runs once per burst of
 * changes.
 */
package app.launcher;

import android.appwidget.AppWidgetHost;
import android.appwidget.AppWidgetManager;
import android.appwidget.AppWidgetProviderInfo;
import android.content.Context;
import android.os.Bundle;
import android.os.DeadObjectException;
import android.os.TransactionTooLargeException;
import android.os.UserHandle;
import android.util.SparseArray;
import android.view.View;
import android.view.ViewGroup;
import android.view.ViewParent;
import android.widget.FrameLayout;

import dralalio.launcher.R;
import org.koin.core.context.GlobalContext;
import kotlinx.coroutines.CoroutineScope;
import org.koin.core.Koin;
import org.koin.core.component.KoinComponent;

public final class WidgetViewHolder extends BaseItemViewHolder
        implements WidgetContainer, View.OnLayoutChangeListener, KoinAware {
    public final FrameLayout container;
    /**
     * The same instance is always removed before it is posted, so at most one copy is waiting on
     * the item view's queue.
     */
    public final TaggedRunnable relayoutTask;
    /**
     * Only read by toString in this class.
     */
    public AppUsageEntry item;
    /**
     * Resolved once from Koin's root scope at construction. bindWidget casts it to WidgetBinder,
     * so the registered instance must be one.
     */
    public final AboutStore widgetBinder = (AboutStore) GlobalContext.INSTANCE.get().getScopeRegistry().getRootScope()
            .get(Reflection.getOrCreateKotlinClass(AboutStore.class), null, null);

    public WidgetViewHolder(View view) {
        super(view);
        view.getContext();
        // The root must be a FrameLayout. It holds at most one widget host view.
        this.container = (FrameLayout) view;
        this.relayoutTask = new TaggedRunnable(6,
                this);
        // The list wiring (a ListHost's ViewHolderDelegate) and a helper made from two Koin
        // services (ViewHolderDependencies) are not in the sources: the widget stack's row holder
        // hands the frame's long press on to its row.
        view.addOnLayoutChangeListener(this);
    }

    @Override
    public final Koin getKoin() {
        return KoinComponent.DefaultImpls.getKoin(this);
    }

    @Override // android.view.View.OnLayoutChangeListener
    public final void onLayoutChange(View view, int left, int top, int right, int bottom, int oldLeft, int oldTop, int oldRight, int oldBottom) {
        // Only a change of width or height counts. Example: moving from (0,0,100,50) to
        // (10,0,110,50) keeps the size at 100×50 and posts nothing.
        if (right - left != oldRight - oldLeft || bottom - top != oldBottom - oldTop) {
            this.itemView.removeCallbacks(this.relayoutTask);
            this.itemView.post(this.relayoutTask);
        }
    }

    public final String toString() {
        return "Wvh(i=" + this.item + ")";
    }

    /**
     * Returns the host view now placed in the frame, or null when the frame ends up with no
     * widget.
     */
    public final ResizableWidgetHostView bindWidget(AppUsageEntry appItem) {
        ViewGroup container = this.container;
        int childCount = container.getChildCount();
        if (childCount > 1) {
            throw new IllegalStateException("Widget frame must not have more than one widget view child.".toString());
        }
        ResizableWidgetHostView existingChild = null;
        if (childCount == 1) {
            existingChild = (ResizableWidgetHostView) container.getChildAt(0);
        }
        WidgetBinder binder = (WidgetBinder) this.widgetBinder;
        ActionResolver currentHost = binder.currentHost();
        ResizableWidgetHostView hostView;

        bind:
        {
            Context context;
            // With no host, or while the device is in safe mode, nothing is bound, and the end of
            // the method removes any current child.
            if (currentHost != null && !(context = binder.context).getPackageManager().isSafeMode()) {
                int appWidgetId = appItem.appWidgetId;
                hostView = currentHost.findView(appWidgetId);
                AppUsageEntry widgetItemInfo;
                // Fast path: the host already holds a view for this exact item (equal and same
                // itemId). Only its container is reassigned; no provider lookup or restore
                // handling runs.
                if (hostView != null && (widgetItemInfo = hostView.getWidgetItemInfo()) != null && widgetItemInfo.equals(appItem)
                        && widgetItemInfo.itemId == appItem.itemId) {
                    hostView.setWidgetContainer(this);
                } else {
                    // Restore flag 2 skips provider lookup entirely. Flag 1 looks the provider up
                    // by component, because the stored id may not be valid. Otherwise the manager
                    // is asked by widget id.
                    boolean skipProviderLookup = appItem.hasRestoreFlag(2);
                    AppWidgetManager appWidgetManager = binder.appWidgetManager;
                    AppComponentRef appComponentRef = appItem.providerComponent;
                    AppWidgetProviderInfo appWidgetInfo;
                    if (!skipProviderLookup) {
                        if (appItem.hasRestoreFlag(1)) {
                            appWidgetInfo = binder.findProviderInfo(appComponentRef);
                        } else if (appWidgetManager != null) {
                            appWidgetInfo = appWidgetManager.getAppWidgetInfo(appWidgetId);
                        } else {
                            appWidgetInfo = null;
                        }
                    } else {
                        appWidgetInfo = null;
                    }
                    if (appWidgetInfo != null) {
                        SparseArray providers = binder.getWidgetProviders();
                        // The provider's size entry is computed only the first time an id is seen.
                        // Later binds keep the cached entry.
                        if (providers.indexOfKey(appWidgetId) < 0) {
                            providers.put(appWidgetId, WidgetSizes.buildEntry(appWidgetInfo, context, appItem.isInPopup()));
                        }
                    }
                    // Unless the host view exists, matches the item and has a provider, the item
                    // goes through restore or creation. Otherwise only the item is rebound on the
                    // existing view.
                    if (hostView == null || !EqualityUtils.areEqual(hostView.getWidgetItemInfo(), appItem) || appWidgetInfo == null) {
                        boolean skipRestore = appItem.hasRestoreFlag(2);
                        int restoreStatus = appItem.restoreStatus;
                        // The low six bits (mask 63) of restoreStatus mark a restore still in
                        // progress. Example: status 17 gives 17 & 63 = 17, which counts as
                        // pending.
                        if (!skipRestore && (restoreStatus & 63) != 0) {
                            if (appWidgetInfo == null) {
                                String concat = "Removing restored widget: id=" + appWidgetId + " belongs to component " + appComponentRef + ", as the provider is null";
                                Logger4.instance.warn(concat);
                                binder.removeWidget(appItem);
                                hostView = null;
                                // Leaves the block with no view, so any current child is removed
                                // below.
                                break bind;
                            }
                            boolean needsNewId = appItem.hasRestoreFlag(1);
                            CoroutineScope scope = binder.scope;
                            if (needsNewId) {
                                // Flag 16 marks an id already allocated, so a second allocation is
                                // skipped. Example: status 1 gives flags 17; clearing bit 32 (&
                                // -33) keeps 17. A successful bind clears the low six bits (&
                                // -64), leaving 0, and a configure activity without flag 32 then
                                // sets 4.
                                if (!appItem.hasRestoreFlag(16)) {
                                    AppWidgetHost host = binder.currentHost();
                                    if (host != null) {
                                        int newAppWidgetId = host.allocateAppWidgetId();
                                        WidgetUpdate update = new WidgetUpdate(1);
                                        update.flags = restoreStatus | 16;
                                        boolean bound;
                                        if (appWidgetManager != null) {
                                            UserHandle userHandle = appComponentRef.user;
                                            Bundle bundle = new Bundle();
                                            bound = appWidgetManager.bindAppWidgetIdIfAllowed(newAppWidgetId, userHandle,
                                                    appComponentRef.componentName, bundle);
                                        } else {
                                            bound = false;
                                        }
                                        boolean skipConfigure = appItem.hasRestoreFlag(32);
                                        int flags = update.flags;
                                        update.flags = flags & -33;
                                        if (bound) {
                                            int cleared = update.flags = flags & -64;
                                            if (appWidgetInfo.configure != null && !skipConfigure) {
                                                update.flags = cleared | 4;
                                            }
                                        }
                                        // The rebind runs later as a coroutine. This bind still
                                        // falls through to the null view at the end, because
                                        // restoreStatus is unchanged.
                                        CoroutineLauncher.launch(scope, null, new RebindWidgetTask(binder, appItem, newAppWidgetId, update, null), 3);
                                    }
                                }
                            } else if (appItem.hasRestoreFlag(4) && appWidgetInfo.configure == null) {
                                // A widget that was waiting only for configuration, but whose
                                // provider has no configure activity, gets its restore finished.
                                CoroutineLauncher.launch(scope, null, new FinishRestoreTask(binder, appItem, null), 3);
                            }
                        }
                        if ((restoreStatus & 63) == 0) {
                            if (appWidgetInfo == null) {
                                // Removal is posted, so it runs after this bind has returned.
                                Runnable removeTask = () -> binder.removeWidget(appItem);
                                this.itemView.post(removeTask);
                                hostView = null;
                            } else {
                                hostView = currentHost.findView(appWidgetId);
                                if (hostView == null) {
                                    boolean listening = currentHost.isListening;
                                    SparseArray views = currentHost.views;
                                    // While the host is not listening, a placeholder with the
                                    // deferred background is stored in the host's views under this
                                    // id instead of a live view.
                                    if (!listening) {
                                        hostView = new NoOpAppWidget(context);
                                        hostView.setWillNotDraw(false);
                                        hostView.setBackgroundResource(R.drawable.box_rounded_widget_deferred);
                                        hostView.setAppWidget(appWidgetId, appWidgetInfo);
                                        views.put(appWidgetId, hostView);
                                    } else {
                                        try {
                                            hostView = (ResizableWidgetHostView) currentHost.createView(context, appWidgetId, appWidgetInfo);
                                        } catch (Exception e) {
                                            // Binder failures (transaction too large, dead
                                            // process) still give a view, but one showing the
                                            // error view. Any other failure is reported, and no
                                            // view is bound.
                                            if (!(e.getCause() instanceof TransactionTooLargeException) && !(e.getCause() instanceof DeadObjectException)) {
                                                ErrorReporter.report(e);
                                                hostView = null;
                                            } else {
                                                hostView = (ResizableWidgetHostView) views.get(appWidgetId);
                                                if (hostView == null) {
                                                    hostView = new ResizableWidgetHostView(context);
                                                    views.put(appWidgetId, hostView);
                                                }
                                                hostView.setAppWidget(appWidgetId, appWidgetInfo);
                                                hostView.showErrorView();
                                            }
                                        }
                                    }
                                }
                                if (hostView != null) {
                                    // The new or found view is tied to this holder and item, made
                                    // visible and focusable, and then laid out again.
                                    hostView.bindItem(appItem, this);
                                    hostView.setVisibility(View.VISIBLE);
                                    hostView.setFocusable(true);
                                    hostView.refreshLayout();
                                } else {
                                    hostView = null;
                                }
                            }
                        } else {
                            hostView = null;
                        }
                    } else {
                        hostView.bindItem(appItem, this);
                    }
                }
            } else {
                hostView = null;
            }
        }
        if (hostView == null) {
            if (existingChild != null) {
                container.removeView(existingChild);
            }
        } else if (!EqualityUtils.areEqual(existingChild, hostView)) {
            if (existingChild != null) {
                container.removeView(existingChild);
            }
            ViewParent parent = hostView.getParent();
            ViewGroup viewGroup = parent instanceof ViewGroup ? (ViewGroup) parent : null;
            if (viewGroup != null) {
                if (viewGroup.isAttachedToWindow()) {
                    Logger4.instance.error("Attempted to steal widget from a previous WidgetViewHolder which is still attached");
                    // The old child has already been removed at this point, so the frame is left
                    // empty.
                    return null;
                }
                viewGroup.removeView(hostView);
            }
            container.addView(hostView);
        }
        return hostView;
    }
}
