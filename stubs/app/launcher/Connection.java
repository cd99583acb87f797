// Stand-in for Play Billing's client (the library's BillingClientImpl; Play Billing is served by no
// registry) as app.launcher.BillingClientImpl and ConnectBillingCoroutine drive it: a plain store in
// the app's process, connected from the start. It sells the products of its product list
// (stubs/play-products.json, with their prices) and answers product queries from it; it holds no
// purchase (unpaid), and a purchase flow ends as the user cancelling it, with nothing bought. Only a
// test may hand it a purchase (purchases). Log entries it is handed are kept in memory.
package app.launcher;

import android.content.Context;
import android.content.ServiceConnection;
import android.os.Handler;
import android.os.Looper;

import com.android.billingclient.api.BillingResult;
import com.android.billingclient.api.BillingResults;

import com.android.billingclient.api.ProductDetails;
import com.android.billingclient.api.Purchase;

import java.io.InputStream;
import java.nio.charset.StandardCharsets;
import java.util.ArrayList;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;
import java.util.concurrent.CopyOnWriteArrayList;
import java.util.concurrent.ExecutorService;
import java.util.concurrent.Executors;

import org.json.JSONArray;

public final class Connection {
    public final ClientConfig config;
    public final Context context;
    public final PurchaseUpdateListener purchaseListener;
    public final String billingLibraryVersion = "7.0.0";
    /** 0 disconnected, 1 connecting, 2 connected, 3 closed: the store is in process, so connected. */
    public volatile int state = 2;
    public ServiceConnection listener;
    public boolean productDetailsSupported = true;
    public boolean acknowledgeSupported = true;
    /** The products the store sells (stubs/play-products.json), by product id. */
    public final Map<String, ProductDetails> products = loadProducts();
    /** The purchases the store holds: none; only a test adds one. */
    public final List<Purchase> purchases = new CopyOnWriteArrayList<>();
    private final ExecutorService service = Executors.newSingleThreadExecutor();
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

    /** The held purchases of the query's type ("inapp" or "subs"); none while not connected. */
    public PurchaseQueryResult awaitPurchases(PurchaseQuery query) {
        if (!isReady()) {
            return new PurchaseQueryResult(BillingResults.SERVICE_DISCONNECTED, new ArrayList<>());
        }
        return new PurchaseQueryResult(BillingResults.OK, purchasesOfType(query.productType));
    }

    /** The held purchases whose first product is of the given type in the product list. */
    public List<Purchase> purchasesOfType(String type) {
        List<Purchase> found = new ArrayList<>();
        for (Purchase purchase : purchases) {
            ProductDetails product = products.get(purchase.getProductId());
            if (product != null && product.productType.equals(type)) {
                found.add(purchase);
            }
        }
        return found;
    }

    /** The product list the store is given: stubs/play-products.json, on the class path. */
    private static Map<String, ProductDetails> loadProducts() {
        Map<String, ProductDetails> products = new LinkedHashMap<>();
        try (InputStream in = Connection.class.getResourceAsStream("/play-products.json")) {
            JSONArray list = new JSONArray(new String(in.readAllBytes(), StandardCharsets.UTF_8));
            for (int i = 0; i < list.length(); i++) {
                ProductDetails product = new ProductDetails(list.getJSONObject(i).toString());
                products.put(product.productId, product);
            }
        } catch (Exception e) {
            throw new IllegalStateException("The billing stand-in's product list cannot be read", e);
        }
        return products;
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
     * Runs task on the store's thread; returns the task's future, or null when it cannot run (not
     * connected). The store answers at once, so the timeout never fires.
     */
    public Object executeAsync(ClientTask task, long timeoutMillis, TimeoutTask onTimeout, Handler handler) {
        return isReady() ? service.submit(task) : null;
    }

    /**
     * Play's purchase flow for one product, started from activity: a product the store does not
     * sell is unavailable (ITEM_UNAVAILABLE); for one it sells the flow ends as a user who closes it
     * (USER_CANCELED). Nothing is bought.
     */
    public BillingResult launchBillingFlow(android.app.Activity activity, String productId) {
        launchedFlows.add(productId);
        if (!isReady()) {
            return BillingResults.SERVICE_DISCONNECTED;
        }
        return products.containsKey(productId) ? BillingResults.USER_CANCELED : BillingResults.ITEM_UNAVAILABLE;
    }

    public Handler callbackHandler() {
        return handler;
    }

    /** SERVICE_DISCONNECTED while not connected (state 0 or 3), ERROR otherwise. */
    public BillingResult connectionErrorStatus() {
        return state == 0 || state == 3 ? BillingResults.SERVICE_DISCONNECTED : BillingResults.ERROR;
    }
}
