/*
 * Base for link targets tied to a home activity. The constructor takes the dialog, dimensions and
 * haptics managers from the payload and registers itself as an observer on the dimensions
 * controller. It keeps two separate child scopes of the activity's lifecycle scope, so
 * scheduleDelayed can cancel the UI scope and still launch a DelayBlock, given 60000, on the
 * other. The lifecycle callbacks here do nothing.
 */
package app.launcher;

import kotlinx.coroutines.CoroutineScope;
import androidx.lifecycle.LifecycleOwnerKt;
import kotlinx.coroutines.CoroutineScopeKt;
import kotlin.time.DurationKt;
import kotlin.time.DurationUnit;

public abstract class LinkHandler implements LinkTarget {
    public final NavigationHost host;
    public final BaseTitleProcessor session;
    public final CacheableEntry registry;
    public final AppGridController notifier;
    public final HomeLayout homeLayout;
    public final BaseActivity2 lifecycle;
    public final CoroutineScope scope;
    public final CoroutineScope uiScope;

    public LinkHandler(NavigationHost home, BaseTitleProcessor session, Payload serviceFactory) {
        this.host = home;
        this.session = session;
        // home must be a BaseActivity2, because the two scopes and the lifecycle field all cast
        // it; any other NavigationHost throws ClassCastException.
        this.scope = ChildScopes.mainChildScope(LifecycleOwnerKt.getLifecycleScope((BaseActivity2) home));
        this.uiScope = ChildScopes.mainChildScope(LifecycleOwnerKt.getLifecycleScope((BaseActivity2) home));
        this.lifecycle = (BaseActivity2) home;
        this.registry = serviceFactory.dialogManager;
        this.notifier = serviceFactory.dimensionsManager;
        this.homeLayout = serviceFactory.hapticsManager;
        ((HomeTopPaddingController) notifier).observers.add(this);
    }

    public final void refresh() {
        ((Navigator) registry).dismiss(session, false, null);
    }

    @Override
    public void bindNotifier(AppGridController state) {
    }

    public void scheduleDelayed() {
        ((HomeTopPaddingController) notifier).observers.remove(this);
        CoroutineScopeKt.cancel(uiScope, null);
        CoroutineLauncher.launch(scope, null, new DelayBlock(60000L, scope, null), 3);
    }

    @Override
    public final void onCreated() {
    }

    @Override
    public void onStop() {
    }

    @Override
    public final void onDestroy() {
    }
}
