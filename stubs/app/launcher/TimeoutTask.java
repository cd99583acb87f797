// Stand-in for Play Billing's internal timeout of a request (Play Billing is served by no
// registry): completes the listener with SERVICE_TIMEOUT and logs the failure.
package app.launcher;

import com.android.billingclient.api.BillingResults;

public final class TimeoutTask implements Runnable {
    public final Connection connection;
    public final int reason;
    public final BillingCallback callback;

    public TimeoutTask(Connection connection, int reason, BillingCallback callback) {
        this.connection = connection;
        this.reason = reason;
        this.callback = callback;
    }

    @Override
    public void run() {
        connection.dispatchSelect(BOlvkUelnvEvents.build(reason, 0, BillingResults.SERVICE_TIMEOUT));
        callback.fail(BillingResults.SERVICE_TIMEOUT);
    }
}
