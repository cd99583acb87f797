/*
 * Runnable that detaches a `ServiceConnector` from its bound service, with `kind` choosing the
 * path. Kind 0 treats the target as the connector, unbinds through its context, clears its state
 * and then calls `onUnbind`. Any other kind treats the target as a `DeathRecipientHolder`, unlinks
 * its owner's death recipient from the service binder and clears `service` and `bound`.
 */
package app.launcher;

public final class ServiceUnbindTask extends SafeRunnable {
    public final int kind;
    public final Object target;

    public ServiceUnbindTask(final int kind, final Object target) {
        super();
        this.kind = kind;
        this.target = target;
    }

    @Override
    public final void execute() {
        switch (kind) {
            default: {
                DeathRecipientHolder holder = (DeathRecipientHolder) target;
                ServiceConnector connector = (ServiceConnector) holder.owner;
                connector.logger.debug("unlinkToDeath");
                // Needs the connector's `service` to be non-null, since its binder is read
                // directly.
                connector.service.asBinder().unlinkToDeath(connector.deathRecipient, 0);
                ServiceConnector current = (ServiceConnector) holder.owner;
                current.service = null;
                current.bound = false;
                break;
            }

            case 0: {
                ServiceConnector connector = (ServiceConnector) target;
                // When no service is held, the unbind is skipped, so a repeated run does nothing
                // here.
                if (connector.service != null) {
                    connector.logger.debug("Unbind from service.", new Object[0]);
                    DeathRecipientHolder connection = connector.connection;
                    connector.context.unbindService(connection);
                    connector.bound = false;
                    connector.service = null;
                    connector.connection = null;
                }
                // `onUnbind` runs on every call, whether or not a service was bound.
                connector.onUnbind();
                break;
            }
        }
    }
}
