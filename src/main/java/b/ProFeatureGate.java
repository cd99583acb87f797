package b;

import android.content.SharedPreferences;

/** A component that b.ComponentFactory builds from the components it resolves; no file reads a member of it. */
public class ProFeatureGate {
    public ProFeatureGate(NiagaraldManager niagaraldManager, PurchaseManager purchaseManager, TrialState trialState, SubscriptionState subscriptionState, AccountManager accountManager, SharedPreferences sharedPreferences, PaywallRouter paywallRouter, EventTracker eventTracker, ProStatus proStatus) {
    }
}
