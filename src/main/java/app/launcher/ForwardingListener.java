/*
 * Lifecycle hook that acts only on onStart, posting the Unit value to its owner's queue; the other
 * three callbacks do nothing.
 */
package app.launcher;

public final class ForwardingListener implements LifecycleHooks {
    public final EventQueue owner;

    public ForwardingListener(EventSource2 owner) {
        this.owner = owner;
    }

    @Override
    public final void onCreate() {
    }

    @Override
    public final void onStart() {
        this.owner.post(UnitValue.INSTANCE);
    }

    @Override
    public final void onPause() {
    }

    @Override
    public final void onDestroy() {
    }
}
