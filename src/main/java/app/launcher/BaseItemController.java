/*
 * Base controller for one screen of the launcher grid, holding its state (`scope`), an optional
 * parent and shared collaborators copied from an `AppContext`. `attach` registers the controller
 * with the item observer and the host's lazy holder and creates its coroutine `job`; `cancelScope`
 * cancels that job and unregisters in the reverse order. `syncState` writes items into the shared
 * `FragmentManagerRef`. `reload` then notifies the view-model holder and asks the component to lay
 * out `getItems()`. Controllers are equal when they share the same `scope` reference.
 */
package app.launcher;

import android.content.Context;
import android.content.SharedPreferences;

import com.google.android.material.floatingactionbutton.FloatingActionButton;

import java.util.Collection;
import java.util.List;
import java.util.Objects;
import java.util.concurrent.CancellationException;
import kotlinx.coroutines.CoroutineScope;
import kotlinx.coroutines.CoroutineScopeKt;
import kotlin.collections.EmptyList;

public abstract class BaseItemController extends ItemControllerBase implements ItemListener {
    public final AppGridController host;
    public final LazyHolder lazyState;
    /**
     * Only cleared by `deactivate`; nothing shown here sets it to true.
     */
    public boolean active;
    /**
     * Null until `attach` creates it as a child scope of `config`; `cancelScope` cancels whatever
     * is stored here.
     */
    public CoroutineScope job;
    public final ScreenState scope;
    /**
     * Starts as the empty list and is what `reload` passes to the component's layout refresh.
     */
    public List items;
    public final CoroutineScope config;
    public final OnboardingCallback spec;
    public final Context context;
    public final BaseItemController parent;
    public final ItemObserver observer;
    public final SharedPreferences preferences;
    public final LazyHolder lazyComponent;
    public final ViewModelHolder viewModelHolder;
    /**
     * Items a non-root controller publishes to the shared items state in `syncState`; starts
     * empty.
     */
    public List pendingItems;
    public final boolean enabled;
    /**
     * Always true here, so `isVisible` returns true unless a subclass overrides it.
     */
    public final boolean initialized = true;

    public BaseItemController(AppContext appContext, ScreenState scope, int[] iArr,
                               boolean z, BaseItemController parentController) {
        super(iArr, z);
        this.items = EmptyList.INSTANCE;
        this.enabled = true;
        this.scope = scope;
        this.parent = parentController;
        this.lazyComponent = appContext.componentLazy;
        this.lazyState = appContext.stateLazy;
        this.context = appContext.context;
        this.preferences = appContext.preferences;
        this.viewModelHolder = appContext.observerHolder;
        this.observer = appContext.observer;
        this.host = appContext.host;
        this.spec = appContext.spec;
        this.config = appContext.config;
        this.pendingItems = EmptyList.INSTANCE;
    }

    public BaseItemController(AppContext appContext, ScreenState scope, int[] iArr, int i) {
        // Bit 16 of `i` picks the parent: i=16 uses the component's currently active controller,
        // i=0 gives no parent; the flag passed to the super constructor is always false.
        this(appContext, scope, iArr, false, (i & 16) != 0 ? parentOf(appContext) : null);
    }

    /**
     * Reads the component's active controller, so the result may be null when nothing is active.
     */
    private static BaseItemController parentOf(AppContext appContext) {
        IconEditor holder = (IconEditor) appContext.componentLazy.getValue();
        BaseItemController activeController = holder.active;
        if (activeController == null) {
            return null;
        }
        return activeController;
    }

    public final IconEditor getComponent() {
        return (IconEditor) this.lazyComponent.getValue();
    }

    public final FragmentManagerRef getState() {
        return (FragmentManagerRef) this.lazyState.getValue();
    }

    public List getItems() {
        return this.items;
    }

    public void onBindFab(FloatingActionButton floatingActionButton) {
    }

    public boolean isEnabled() {
        return this.enabled;
    }

    @Override
    public final void onGridAttached(AppGridController grid) {
    }

    public void onPrepare() {
    }

    /**
     * With a parent, the component decides whether that parent is enabled; without one, the
     * component's own visibility is the answer.
     */
    public boolean isParentEnabled() {
        BaseItemController parent = this.parent;
        if (parent != null) {
            return getComponent().isEnabled(parent);
        }
        return getComponent().isVisible();
    }

    public final boolean isAttached() {
        BaseItemController activeController = getComponent().active;
        // Compares through `Equality.equal`, so another controller with the same `scope` reference
        // also counts as attached.
        return Equality.equal(activeController == null ? null : activeController, this);
    }

    public boolean onFabMove(FloatingActionButton floatingActionButton, float f) {
        return false;
    }

    @Override
    public final void onChanged() {
    }

    public void attach() {
        ((ItemObserverImpl) this.observer).onAttach(this);
        // The job is created between the two registrations; `cancelScope` undoes the registrations
        // after cancelling it.
        this.job = ChildScopes.mainChildScope(this.config);
        ((AppGridControllerImpl) this.host).lazyHolder.onAttach(this);
    }

    public void deactivate() {
        this.active = false;
    }

    public FabState getHeader() {
        return null;
    }

    @Override
    public void onRefresh() {
    }

    @Override
    public void onLayoutRefresh() {
    }

    // Publishes this controller's items to the shared state; a root controller restores the default items once
    public final void syncState() {
        // The reset runs before the attached check, so even a detached controller clears the
        // state.
        getState().reset();
        if (!isAttached()) {
            return;
        }
        FragmentManagerRef state = getState();
        boolean isRoot = this instanceof RootItemController;
        MutableValue itemsState = state.itemsState;
        if (isRoot) {
            // Defaults are applied once; `defaultApplied` stays true until a non-root controller
            // syncs and clears it.
            if (!state.defaultApplied) {
                // The value is only written when it differs, so an equal list is not set again.
                if (!Equality.equal(itemsState.getValue(), state.defaultItems)) {
                    itemsState.setValue(state.defaultItems);
                }
                state.defaultApplied = true;
            }
        } else {
            state.currentController = this;
            // Clearing the flag makes the next root sync restore the default items.
            state.defaultApplied = false;
            if (!Equality.equal(itemsState.getValue(), this.pendingItems)) {
                itemsState.setValue(this.pendingItems);
            }
        }
    }

    public void reload() {
        syncState();
        // State is synced first so the view-model holder and the layout refresh see the published
        // items.
        this.viewModelHolder.onReload(this);
        getComponent().onLayoutRefresh(getItems(), true);
    }

    @Override
    public boolean equals(Object obj) {
        // Compares `scope` by reference, which keeps it consistent with `hashCode`, because the
        // same reference always hashes the same.
        return this == obj || (obj instanceof BaseItemController && this.scope == ((BaseItemController) obj).scope);
    }

    @Override
    public int hashCode() {
        return Objects.hash(this.scope);
    }

    @Override
    public final String toString() {
        return "" + this.scope + ")";
    }

    public void cancelScope() {
        CoroutineScope currentJob = this.job;
        if (currentJob == null) {
            currentJob = null;
        }
        String msg = "Scope of " + this + " cancelled";
        CancellationException cancellationException = new CancellationException(msg);
        cancellationException.initCause(null);
        // The exception message names this controller through `toString`, which prints its `scope`
        // followed by ")".
        CoroutineScopeKt.cancel(currentJob, cancellationException);
        ((AppGridControllerImpl) this.host).lazyHolder.onDetach(this);
        ((ItemObserverImpl) this.observer).onDetach(this);
    }

    public boolean isVisible() {
        return this.initialized;
    }

    public ItemDelegate getDelegate() {
        return null;
    }

    public boolean onShortcut(int i, int i2) {
        return false;
    }

    @Override
    public void onItemsChanged(ChangeSet changeSet, List list,
                               List list2, Collection collection,
                               Collection collection2,
                               boolean z) {
    }
}
