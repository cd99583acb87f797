// Stand-in for Play Billing's com.android.billingclient.api.ProxyBillingActivityV2 (Play Billing
// is served by no registry): the screen that would run a Google Play purchase flow and hand its
// result to resultReceiver. No billing service exists here, so it answers "billing unavailable"
// (response code 3) at once and closes.
package com.android.billingclient.api;

import android.app.Activity;
import android.os.Bundle;
import android.os.ResultReceiver;

public class ProxyBillingActivityV2 extends Activity {
    public static final int BILLING_UNAVAILABLE = 3;

    public ResultReceiver resultReceiver;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        if (resultReceiver != null) {
            resultReceiver.send(BILLING_UNAVAILABLE, null);
        }
        finish();
    }
}
