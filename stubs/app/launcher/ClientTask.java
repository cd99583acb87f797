// Stand-in for Play Billing's internal call that runs one request against the billing service
// (Play Billing is served by no registry). No service is linked, so running it completes the
// listener with the connection's error status.
package app.launcher;

import java.util.concurrent.Callable;

public final class ClientTask implements Callable<Object> {
    public final Connection connection;
    public final Object request;
    public final BillingCallback callback;
    public final int operation;

    public ClientTask(Connection connection, Object request, BillingCallback callback, int operation) {
        this.connection = connection;
        this.request = request;
        this.callback = callback;
        this.operation = operation;
    }

    @Override
    public Object call() {
        callback.fail(connection.connectionErrorStatus());
        return null;
    }
}
