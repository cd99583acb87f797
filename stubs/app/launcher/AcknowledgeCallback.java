// Stand-in for Play Billing's acknowledge listener that completes a coroutine (Play Billing is
// served by no registry).
package app.launcher;

import com.android.billingclient.api.BillingResult;

import kotlinx.coroutines.CompletableDeferred;

public final class AcknowledgeCallback implements BillingCallback {
    public final int kind;
    public final boolean flag;
    public CompletableDeferred<BillingResult> deferred;

    public AcknowledgeCallback(int kind, boolean flag) {
        this.kind = kind;
        this.flag = flag;
    }

    public void onAcknowledged(BillingResult status) {
        deferred.complete(status);
    }

    @Override
    public void fail(BillingResult status) {
        onAcknowledged(status);
    }
}
