// Stand-in for Play Billing's connection to the Play Store billing service (Play Billing is served
// by no registry). The stand-in has no billing service interface to talk through, so a bound
// service is let go at once and setup answers SERVICE_UNAVAILABLE: the client stays not ready
// (unpaid).
package app.launcher;

import android.content.ComponentName;
import android.content.ServiceConnection;
import android.os.IBinder;

import com.android.billingclient.api.BillingResults;

public final class BillingServiceConnection implements ServiceConnection {
    public final Connection connection;
    public final BillingConnector client;

    public BillingServiceConnection(Connection connection, BillingConnector client) {
        this.connection = connection;
        this.client = client;
    }

    @Override
    public void onServiceConnected(ComponentName name, IBinder service) {
        connection.state = 0;
        connection.context.unbindService(this);
        connection.reportFailure(BOlvkUelnvEvents.build(39, 6, BillingResults.SERVICE_UNAVAILABLE));
        client.getFlowOwner().tryEmit(BillingResults.SERVICE_UNAVAILABLE);
    }

    @Override
    public void onServiceDisconnected(ComponentName name) {
        connection.state = 0;
        client.getFlowOwner().tryEmit(BillingResults.SERVICE_DISCONNECTED);
    }
}
