package dralalio.launcher.play_store;

import android.content.Context;
import android.content.SharedPreferences;

import b.BillingClientProvider;

/** The billing component that b.ComponentFactory case 19 builds; no file reads a member of it. */
public class PlayStoreBilling {
    public PlayStoreBilling(Context context, BillingClientProvider billingClientProvider, SharedPreferences sharedPreferences) {
    }
}
