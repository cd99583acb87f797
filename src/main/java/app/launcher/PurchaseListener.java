package app.launcher;

public interface PurchaseListener {
    /** Suspends until the purchase screen's running state sync has finished (PurchaseProActivity). */
    Object dispatchEvent(SuspendCallback continuation);
}
