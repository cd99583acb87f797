/*
 * Logs analytics events for keys, attaching a monetary value when one can be derived. The value
 * comes from remotely configured key event values and the stored Google Play country. The
 * constructor builds a PurchaseValue over a loader bound to this object and registers this object
 * with both the remote config provider and the billing client. A remote config change resets that
 * PurchaseValue under its lock. clear starts a coroutine to fetch prices only while no country is
 * stored.
 */
package app.launcher;

import android.content.SharedPreferences;
import android.os.Bundle;

import dralalio.launcher.analytics.KeyEventValues;
import dralalio.launcher.analytics.LoadKeyEventValues;
import dralalio.launcher.analytics.Money;

import java.util.Collection;
import kotlin.coroutines.Continuation;
import kotlinx.coroutines.CoroutineScope;
import kotlin.Unit;

public final class Notes implements ItemKind10, NoticeLifecycle, Collector {

    public final ConnectivityMonitor config;
    public final Options provider;
    public final Analytics listener;
    public final SharedPreferences prefs;
    public final CoroutineScope executor;
    public final PurchaseValue purchaseValue;

    public Notes(ConnectivityMonitor config, Options provider, Analytics listener,
          SharedPreferences prefs, CoroutineScope executor) {
        this.config = config;
        this.provider = provider;
        this.listener = listener;
        this.prefs = prefs;
        this.executor = executor;

        // The loader takes this instance, so it is created before the listener registrations
        // below.
        LoadKeyEventValues loader = new LoadKeyEventValues(this);
        purchaseValue = new PurchaseValue(loader);

        ((RemoteConfig) provider).listeners.add(this);
        // The cast goes through Object because ConnectivityMonitor and BillingClientImpl are
        // unrelated static types. The runtime object must be a BillingClientImpl.
        BillingClientImpl billingClient = (BillingClientImpl) (Object) config;
        billingClient.getListeners().add(this);
    }

    @Override
    public final Object collect(Collection result, Continuation continuation) {
        return Unit.INSTANCE;
    }

    @Override
    public final void onRemoteConfigChanged() {
        PurchaseValue purchaseValue = this.purchaseValue;
        // Uses the same lock as PurchaseValue itself, so the reset cannot interleave with another
        // thread touching its state.
        synchronized(purchaseValue.lock) {
            purchaseValue.state = PurchaseValue.UNINITIALIZED;
        }
    }

    /**
     * Example: a multiplier of 0.5 for the key and a country base of 4.0 USD give 2.0 USD. If the
     * values, the multiplier, the country or any base value is missing, only the key is logged.
     */
    public final void reportValue(String key) {
        KeyEventValues keyEventValues = (KeyEventValues) purchaseValue.getValue();
        Money money = null;
        if (keyEventValues != null) {
            Double multiplier = (Double) keyEventValues.eventMultiplier.get(key);
            if (multiplier != null) {
                double value = multiplier.doubleValue();
                String country = prefs.getString("dralalio.launcher.key.GOOGLE_PLAY_COUNTRY", null);
                if (country != null) {
                    Money baseValue = (Money) keyEventValues.baseValuePerCountry.get(country);
                    if (baseValue == null) {
                        // A stored country with no table entry falls back to the shared base
                        // value, which may also be null.
                        baseValue = keyEventValues.fallbackBaseValue;
                    }
                    if (baseValue != null) {
                        money = new Money(baseValue.amount * value, baseValue.currency);
                    }
                }
            }
        }
        Analytics analytics = listener;
        if (money == null) {
            AnalyticsLogger.logPurchase(analytics, key);
        } else {
            // The value and currency go into the event's Bundle.
            Bundle bundle = new Bundle();
            bundle.putDouble("value", money.amount);
            bundle.putString("currency", money.currency);
            analytics.logEvent(bundle, key);
        }
    }

    @Override
    public final void clear() {
        // Prices are fetched only while no Play country has been stored.
        String country = prefs.getString("dralalio.launcher.key.GOOGLE_PLAY_COUNTRY", null);
        if (country == null) {
            FetchPricesContinuation continuation = new FetchPricesContinuation(this, null);
            CoroutineLauncher.launch(executor, null, continuation, 3);
        }
    }
}
