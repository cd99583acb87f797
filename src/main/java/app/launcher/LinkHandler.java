package app.launcher;

/**
 * Screen link handler that registers itself with the notifier on construction and must unregister
 * through scheduleDelayed.
 */
public abstract class LinkHandler implements LinkTarget {
    public final HostScreen host;
    public final BaseTitleProcessor session;
    public final CacheableEntry registry;
    public final Notifier notifier;
    public final HomeLayout homeLayout;
    public final BaseActivity2 lifecycle;
    public final LifecycleScope scope;
    public final LifecycleScope uiScope;

    public LinkHandler(HostScreen home, BaseTitleProcessor session, Payload serviceFactory) {
        this.host = home;
        this.session = session;
        // Two separate scopes are created so uiScope can be cancelled while scope keeps running
        // the delayed block.
        this.scope = TextHelper.wrap(TextFormatter.createPolicy((BaseActivity2) home));
        this.uiScope = TextHelper.wrap(TextFormatter.createPolicy((BaseActivity2) home));
        this.lifecycle = (BaseActivity2) home;
        this.registry = serviceFactory.dialogManager;
        this.notifier = serviceFactory.dimensionsManager;
        this.homeLayout = serviceFactory.hapticsManager;
        ((HomeTopPaddingController) notifier).observers.add(this);
    }

    public final void refresh() {
        TextFormatter.refresh(registry, session, false, null, 4);
    }

    @Override
    public void bindNotifier(Notifier state) {
    }

    /**
     * Unregisters from the notifier, cancels uiScope work, and then launches a 60-second delay on
     * scope.
     */
    public void scheduleDelayed() {
        ((HomeTopPaddingController) notifier).observers.remove(this);
        ResultUtils.cancel(uiScope, null);
        CoroutineLauncher.launch(scope, null, new DelayBlock(DurationUtils.toMillis(60, TimeUnitType.SECONDS), scope, null), 3);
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
