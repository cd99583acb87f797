package b;

import android.content.SharedPreferences;

/** A component that b.ComponentFactory builds from the components it resolves; no file reads a member of it. */
public class SubscriptionManager {
    public SubscriptionManager(AccountManager accountManager, SharedPreferences sharedPreferences, PurchaseManager purchaseManager, NiagaraldManager niagaraldManager, SubscriptionState subscriptionState, BillingClientProvider billingClientProvider) {
    }
}
