// Stand-in for what Play Billing's connection setup works on (Play Billing is served by no
// registry): the client's connection and the flow its setup statuses are emitted to.
package app.launcher;

import com.android.billingclient.api.BillingResult;

import kotlinx.coroutines.flow.MutableSharedFlow;

public interface BillingConnector {
    Connection getConnection();

    MutableSharedFlow<BillingResult> getFlowOwner();
}
