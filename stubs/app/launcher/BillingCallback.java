// Stand-in for what Play Billing's internal listeners share (Play Billing is served by no
// registry): a call that failed or timed out completes the listener with its status.
package app.launcher;

import com.android.billingclient.api.BillingResult;

public interface BillingCallback {
    void fail(BillingResult status);
}
