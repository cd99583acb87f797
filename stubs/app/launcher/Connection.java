// Stand-in for Play Billing's client (the library's BillingClientImpl; Play Billing is served by no
// registry) as app.launcher.BillingClientImpl and ConnectBillingCoroutine drive it. No Play Store
// billing service is linked: nothing binds, so the client is never ready and every call answers as
// Play Billing does when disconnected (no purchases, no products: unpaid). Log entries it is handed
// are kept in memory.
package app.launcher;

import android.content.Context;
import android.content.ServiceConnection;
import android.os.Handler;
import android.os.Looper;

import com.android.billingclient.api.BillingResult;
import com.android.billingclient.api.BillingResults;

import java.util.Collections;
import java.util.List;
import java.util.concurrent.CopyOnWriteArrayList;

public final class Connection {
    public final ClientConfig config;
    public final Context context;
    public final PurchaseUpdateListener purchaseListener;
    public final String billingLibraryVersion = "7.0.0";
    /** 0 disconnected, 1 connecting, 2 connected, 3 closed. */
    public volatile int state;
    public ServiceConnection listener;
    public boolean productDetailsSupported;
    public boolean acknowledgeSupported;
    /** The products whose purchase flow was started (launchBillingFlow), in order. */
    public final List<String> launchedFlows = new CopyOnWriteArrayList<>();
    /** The log entries reported (FailureLog, SuccessLog or null when building one failed). */
    public final List<Object> loggedEvents = new CopyOnWriteArrayList<>();
    private final Handler handler = new Handler(Looper.getMainLooper());

    public Connection(ClientConfig config, Context context, PurchaseUpdateListener purchaseListener) {
        this.config = config;
        this.context = context;
        this.purchaseListener = purchaseListener;
    }

    public boolean isReady() {
        return state == 2;
    }

    /** The purchases of the query's type: none (no service answers). */
    public PurchaseQueryResult awaitPurchases(PurchaseQuery query) {
        return new PurchaseQueryResult(isReady() ? BillingResults.OK : BillingResults.SERVICE_DISCONNECTED,
                Collections.emptyList());
    }

    public void dispatchSelect(Object failureLog) {
        loggedEvents.add(failureLog);
    }

    public void dispatchSuccess(Object successLog) {
        loggedEvents.add(successLog);
    }

    public void reportFailure(Object failureLog) {
        loggedEvents.add(failureLog);
    }

    public void reportSuccess(Object successLog) {
        loggedEvents.add(successLog);
    }

    /**
     * Runs task on the service thread with a timeout; returns the task's future, or null when it
     * cannot run. With no billing service there is nothing to run it against: always null.
     */
    public Object executeAsync(ClientTask task, long timeoutMillis, TimeoutTask onTimeout, Handler handler) {
        return null;
    }

    /**
     * Play's purchase flow for one product, started from activity: no Play Store is linked, so the
     * flow never shows and ends as a user who closes it (USER_CANCELED); nothing is bought.
     */
    public BillingResult launchBillingFlow(android.app.Activity activity, String productId) {
        launchedFlows.add(productId);
        return BillingResults.USER_CANCELED;
    }

    public Handler callbackHandler() {
        return handler;
    }

    /** SERVICE_DISCONNECTED while not connected (state 0 or 3), ERROR otherwise. */
    public BillingResult connectionErrorStatus() {
        return state == 0 || state == 3 ? BillingResults.SERVICE_DISCONNECTED : BillingResults.ERROR;
    }
}
