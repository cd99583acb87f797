package app.launcher;

import java.util.concurrent.CopyOnWriteArrayList;

/**
 * The purchase screen's controller (PurchaseProActivity.controller): holds the purchase state and
 * tells the registered views (the activity and its content) when it changes. Nothing here grants
 * Pro: the state only ever reports what the purchase flow answered.
 */
public final class LauncherOwner {

    /** The views that follow the purchase state. */
    public final Registry registry = new Registry();

    /** Whether the sheet shows the list of all plans (its link then reads "go back"). */
    public boolean plansShown;

    /** The current state of the purchase flow; idle until a flow starts. */
    public PurchaseState purchaseState = PurchaseIdle.INSTANCE;

    public final PurchaseState getPurchaseState() {
        return purchaseState;
    }

    /** Sets the state and tells every registered view, in the order they registered. */
    public final void setPurchaseState(PurchaseState state) {
        if (state == null) {
            throw new NullPointerException("state");
        }
        purchaseState = state;
        for (PurchaseView view : registry.views) {
            view.onPurchaseStateChanged(state);
        }
    }

    /** Tells every registered view the current state again (once the activity accepts states). */
    public final void notifyViews() {
        setPurchaseState(purchaseState);
    }

    /** The purchase views registered with the controller. */
    public static final class Registry {
        public final CopyOnWriteArrayList<PurchaseView> views = new CopyOnWriteArrayList<>();

        public void register(PurchaseView view) {
            if (!views.contains(view)) {
                views.add(view);
            }
        }

        public void unregister(PurchaseView view) {
            views.remove(view);
        }
    }
}
