/*
 * Manages a binding to a remote service through a numbered state machine guarded by stateLock.
 * setConnectionListener or checkAvailabilityAndConnect move the client into a connecting state.
 * setState then asks the ServiceSupervisor to bind with a fresh ClientServiceConnection, and a
 * later move to state 4 stores the IInterface that getService hands out. A generation counter is
 * bumped whenever the connection is reset or replaced, and every handler message and callback
 * object records the value current when it was made. requestService builds a ServiceRequest from
 * the overridable hooks and sends it through serviceBroker under serviceLock, turning failures
 * into handler messages.
 */
package app.launcher;

import android.accounts.Account;
import android.content.Context;
import android.os.Bundle;
import android.os.DeadObjectException;
import android.os.Handler;
import android.os.IBinder;
import android.os.IInterface;
import android.os.Looper;
import android.os.RemoteException;

import com.google.android.gms.common.api.Scope;

import com.google.android.gms.common.internal.Preconditions;
import java.util.ArrayList;
import java.util.Collections;
import java.util.Set;
import java.util.concurrent.atomic.AtomicInteger;

/**
 * Subclasses supply the bind action, descriptor, interface factory and minimum version, and may
 * override the account, scope, extras and feature hooks that requestService reads.
 */
public abstract class ServiceClient {
    /**
     * Shared zero-length array returned by the default getOptionalFeatures and put into
     * defaultFeatures of every request.
     */
    public static final VersionInfo[] EMPTY_FEATURES = new VersionInfo[0];
    /**
     * Incremented by resetConnection and when a live binding is replaced, so callbacks and queued
     * messages that captured an older value no longer match the current one.
     */
    public final AtomicInteger generation;
    /**
     * Guards connectionState, service and listener; setState, isConnected, isConnecting,
     * getService and setServiceIfState all read or write them under it.
     */
    public final Object stateLock;
    public volatile String sessionId;
    public IInterface service;
    public ServiceBroker serviceBroker;
    /**
     * Guards serviceBroker, so resetConnection cannot clear the broker while requestService is in
     * the middle of calling it.
     */
    public final Object serviceLock;
    /**
     * Holds PendingCallback objects and doubles as their lock; resetConnection detaches and drops
     * all of them.
     */
    public final ArrayList pendingCallbacks;
    public ItemHost pendingResult;
    public final ApiAvailability availability;
    public final ClientConfig connectionFailed;
    /**
     * Starts at 1; the meanings of the values are listed above setState.
     */
    public int connectionState;
    public volatile ConnectedServiceInfo connectedInfo;
    public final ClientOptions connectionCallbacks;
    public ClientServiceConnection listener;
    /**
     * Set only by scheduleRetry, and only when the state was 3 at the time of the check.
     */
    public boolean retryPending;
    public final ClientHandler handler;
    public ServiceBindingInfo connectionInfo;
    public ConnectionProgressListener connectionListener;
    public final Context context;
    public final ServiceSupervisor connectionManager;
    public final int clientVersion;
    public final String className;
    /**
     * Passed as the last ServiceRequest constructor argument on every requestService call.
     */
    public volatile String clientPackage;

    /**
     * The looper is only used to build the ClientHandler. A null className makes binding fall back
     * to the context's class name.
     */
    public ServiceClient(Context context, Looper looper, ServiceSupervisor connectionManager, ApiAvailability availability, int clientVersion, ClientOptions connectionCallbacks, ClientConfig connectionFailed, String className) {
        this.sessionId = null;
        this.stateLock = new Object();
        this.serviceLock = new Object();
        this.pendingCallbacks = new ArrayList();
        this.connectionState = 1;
        this.pendingResult = null;
        this.retryPending = false;
        this.connectedInfo = null;
        this.generation = new AtomicInteger(0);
        Preconditions.checkNotNull(context, "Context must not be null");
        this.context = context;
        Preconditions.checkNotNull(looper, "Looper must not be null");
        Preconditions.checkNotNull(connectionManager, "Supervisor must not be null");
        this.connectionManager = connectionManager;
        Preconditions.checkNotNull(availability, "API availability must not be null");
        this.availability = availability;
        this.handler = new ClientHandler(this, looper);
        this.clientVersion = clientVersion;
        this.connectionCallbacks = connectionCallbacks;
        this.connectionFailed = connectionFailed;
        this.className = className;
    }

    /**
     * Storing a new session id drops all pending callbacks and any binding, via resetConnection.
     */
    public final void setSessionId(String sessionId) {
        this.sessionId = sessionId;
        this.resetConnection();
    }

    public final void resetConnection() {
        // Bumped first, so values already captured by callbacks and queued messages stop matching
        // before any cleanup runs.
        this.generation.incrementAndGet();
        synchronized (this.pendingCallbacks) {
            int size = this.pendingCallbacks.size();

            for (int i = 0; i < size; ++i) {
                ((PendingCallback) this.pendingCallbacks.get(i)).detach();
            }

            this.pendingCallbacks.clear();
        }

        // With no broker, later requestService calls return without sending until a new broker is
        // set.
        synchronized (this.serviceLock) {
            this.serviceBroker = null;
        }

        // State 1 with a null service passes setState's check and unbinds the current connection,
        // if there is one.
        this.setState(1, null);
    }

    public abstract String getStartServiceAction();

    public abstract IInterface createServiceInterface(IBinder binder);

    public final String getSessionId() {
        return this.sessionId;
    }

    /**
     * A subclass that overrides this to return true must keep getMinApkVersion at 17895000 or
     * more, or the connecting branch of setState throws.
     */
    public boolean isDynamicLookupSupported() {
        return this.getMinApkVersion() >= 211700000;
    }

    public void onStart()
    {
        System.currentTimeMillis();

    }
    public abstract int getMinApkVersion();

    /**
     * State 5 is checked before the general connected test, so a dead client raises
     * DeadObjectException rather than IllegalStateException.
     */
    public final IInterface getService() throws DeadObjectException {
        synchronized (this.stateLock) {
            if (this.connectionState == 5) {
                throw new DeadObjectException();
            } else if (!this.isConnected()) {
                throw new IllegalStateException("Not connected. Call connect() and wait for onConnected() to be called.");
            } else {
                IInterface connectedService = this.service;
                Preconditions.checkNotNull(connectedService, "Client is connected but service is null");
                return connectedService;
            }
        }
    }

    public abstract String getServiceDescriptor();

    public final VersionInfo[] getConnectedFeatures() {
        // The volatile field is read once into a local, so the null test and the features read use
        // the same object. The result is null until connection info arrives.
        ConnectedServiceInfo info = connectedInfo;
        return info == null ? null : info.features;
    }

    public Account getAccount() {
        return null;
    }

    public Set getScopes() {
        return Collections.emptySet();
    }

    public Bundle getServiceRequestExtras()
    {
        return new Bundle();
    }

    public VersionInfo[] getOptionalFeatures() {
        return EMPTY_FEATURES;
    }

    /**
     * When true, requestService attaches getAccount, or a placeholder account if that returns
     * null, plus the accessor binder.
     */
    public boolean requiresAccount() {
        return false;
    }

    /**
     * Runs the callback on the manager's handler thread, not the caller's; signOutListener.client
     * must be an ApiClientConnection, or the cast throws ClassCastException.
     */
    public final void onUserSignOut(SignOutListener signOutListener) {
        ((ApiClientConnection) signOutListener.client).manager.handler
                .post(new DeferredCallback(0, signOutListener));
    }

    public final boolean isConnecting()
    {
        synchronized (this.stateLock) {
            int state = this.connectionState;
            // Both intermediate states count as connecting.
            return state == 2 || state == 3;
        }
    }

    public final void setConnectionListener(ConnectionProgressListener connectionListener) {
        // The listener is stored before setState(2), because that call starts the bind at once.
        this.connectionListener = connectionListener;
        this.setState(2, null);
    }

    // States: 1 disconnected, 2 and 3 connecting, 4 connected, 5 dead.
    public final void setState(int state, IInterface service) {
        // Service must be non-null exactly in state 4, so setState(4, null) or setState(1, svc)
        // throws IllegalStateException before the lock is taken.
        Preconditions.checkState((state == 4) == (service != null));
        synchronized (this.stateLock) {
            this.connectionState = state;
            this.service = service;
            switch (state)
            {
                // Relies on connectionInfo being set whenever listener is, which the connecting
                // branch does for both together.
                case 1: {
                    ClientServiceConnection connection = this.listener;
                    if (connection != null) {
                        ServiceSupervisor supervisor = this.connectionManager;
                        String action = this.connectionInfo.action;
                        Preconditions.checkNotNull(action);
                        supervisor.unbind(action, connection, this.connectionInfo.useDynamicLookup);
                        this.listener = null;
                    }

                    return;
                }
                case 2:
                case 3: {
                    // An existing connection is unbound and the generation bumped, so anything
                    // tied to the old connection carries a stale value.
                    ClientServiceConnection previous = this.listener;
                    if (previous != null) {
                        ServiceBindingInfo previousInfo = this.connectionInfo;
                        if (previousInfo != null) {
                            String previousAction = previousInfo.action;
                            ServiceSupervisor supervisor = this.connectionManager;
                            Preconditions.checkNotNull(previousAction);
                            supervisor.unbind(previousAction, previous, this.connectionInfo.useDynamicLookup);
                            AtomicInteger counter = this.generation;
                            counter.incrementAndGet();
                        }
                    }

                    // The new connection records the generation after any bump above.
                    this.listener = new ClientServiceConnection(this, this.generation.get());
                    boolean dynamicLookup;
                    this.connectionInfo = new ServiceBindingInfo(this.getStartServiceAction(), dynamicLookup = this.isDynamicLookupSupported(), 2);
                    // connectionState and listener have already been replaced when this throws, so
                    // the client is left in a connecting state with no bind attempted.
                    if (dynamicLookup && (this.getMinApkVersion() < 17895000)) {
                        throw new IllegalStateException("Internal Error, the minimum apk version of this BaseGmsClient is too low to support dynamic lookup. Start service action: " + this.connectionInfo.action);
                    } else {
                        ServiceSupervisor supervisor = this.connectionManager;
                        String action = this.connectionInfo.action;
                        Preconditions.checkNotNull(action);
                        String clientName = this.className;
                        // With no className, the runtime class of the context is used, for example
                        // the fully qualified name of an Activity subclass.
                        if (clientName == null) {
                            Class contextClass = this.context.getClass();
                            String contextClassName = contextClass.getName();
                            clientName = contextClassName;
                        }

                        boolean useDynamicLookup = this.connectionInfo.useDynamicLookup;
                        BindConfig config = new BindConfig(action, useDynamicLookup);
                        ClientServiceConnection connection = this.listener;
                        boolean bound = supervisor.bind(config, connection, clientName, null);
                        // A refused bind does not change state here; the failure is posted as
                        // message 7, tagged with the current generation.
                        if (!bound) {
                            action = this.connectionInfo.action;
                            int currentGeneration = this.generation.get();
                            BindFailureResult failure = new BindFailureResult(this, 16);
                            Handler messageHandler = this.handler;
                            messageHandler.sendMessage(messageHandler.obtainMessage(7, currentGeneration, -1, failure));
                            return;
                        }

                        return;
                    }
                }
                // Falls through to default; only the state and service stored above record the
                // connection.
                case 4:
                    Preconditions.checkNotNull(service);
                    System.currentTimeMillis();
                default:
                    break;
            }
        }
    }

    public final boolean isConnected() {
        synchronized (this.stateLock) {
            return this.connectionState == 4;
        }
    }

    public final void checkConnected() {
        // Requires both state 4 and binding info from an earlier connect attempt.
        if (this.isConnected() && this.connectionInfo != null) {
        } else {
            throw new RuntimeException("Failed to connect when checking package");
        }
    }

    /**
     * The request starts with empty scopes and a fresh bundle. Scopes are replaced when given, and
     * the elements of the set must be Scope, or toArray throws ArrayStoreException.
     */
    public final void requestService(AccountAccessor listener, Set scopes) {
        Bundle extras = this.getServiceRequestExtras();
        int version = this.clientVersion;
        Scope[] emptyScopes = ServiceRequest.EMPTY_SCOPES;
        Bundle requestBundle = new Bundle();
        ServiceRequest request = new ServiceRequest(6, version, ApiAvailability.VERSION_CODE, null, null, emptyScopes, requestBundle, null, ServiceRequest.EMPTY_FEATURES, ServiceRequest.EMPTY_FEATURES, true, 0, false, this.clientPackage);
        request.callingPackage = this.context.getPackageName();
        request.extras = extras;
        if (scopes != null) {
            request.scopes = (Scope[]) scopes.toArray(new Scope[0]);
        }

        // The account and the accessor binder are attached only for subclasses that require an
        // account.
        if (this.requiresAccount()) {
            Account account = this.getAccount();
            if (account == null) {
                account = new Account("<<default account>>", "com.google");
            }

            request.account = account;
            if (listener != null) {
                request.accountAccessor = listener.asBinder();
            }
        }

        request.defaultFeatures = EMPTY_FEATURES;
        request.apiFeatures = this.getOptionalFeatures();
        // Only InternalApiClient subclasses ask for connection info in the request.
        if (this instanceof InternalApiClient) {
            request.supportsConnectionInfo = true;
        }

        try {
            Object lock = this.serviceLock;
            ServiceBroker broker;
            synchronized (lock) {
                broker = this.serviceBroker;
                // With no broker, because none was set or resetConnection cleared it, the request
                // is dropped and no message is posted.
                if (broker == null) {
                    return;
                }

                int currentGeneration = this.generation.get();
                ServiceCallbacks callbacks = new ServiceCallbacks(this, currentGeneration);
                // Called while holding serviceLock, so a concurrent reset waits until the broker
                // call returns.
                broker.getService(callbacks, request);
            }
        } catch (DeadObjectException e) {
            // The remote process died; report it to the handler.
            int currentGeneration = this.generation.get();
            Handler messageHandler = this.handler;
            messageHandler.sendMessage(messageHandler.obtainMessage(6, currentGeneration, 3));
        } catch (SecurityException e) {
            // SecurityException is a RuntimeException, so it is rethrown here before the broader
            // catch below could turn it into a message.
            throw e;
        } catch (RemoteException | RuntimeException e) {
            // Other remote or runtime failures become message 1, carrying a PostInitResult built
            // with 8 and the current generation.
            int currentGeneration = this.generation.get();
            PostInitResult result = new PostInitResult(this, 8, null, null);
            Handler messageHandler = this.handler;
            messageHandler.sendMessage(messageHandler.obtainMessage(1, currentGeneration, -1, result));
        }

    }

    /**
     * A nonzero availability status skips binding and posts message 3 with the status as arg2,
     * while zero starts a connect through setConnectionListener.
     */
    public final void checkAvailabilityAndConnect() {
        int minApkVersion = this.getMinApkVersion();
        int status = this.availability.checkAvailability(this.context, minApkVersion);
        if (status != 0) {
            this.setState(1, null);
            // Assigned directly, not through setConnectionListener, so no bind is started on the
            // failure path.
            this.connectionListener = new FallbackDrawable(6, this);
            int currentGeneration = this.generation.get();
            Handler messageHandler = this.handler;
            messageHandler.sendMessage(messageHandler.obtainMessage(3, currentGeneration, status, null));
        } else {
            this.setConnectionListener(new FallbackDrawable(6, this));
        }

    }
    /**
     * Reads the state under the lock but sends outside it: message 5 and retryPending when the
     * state was 3, otherwise message 4, with the current generation. The state may change between
     * the check and the send.
     */
    public static void scheduleRetry(ServiceClient client) {
        boolean connecting;
        label18: {
            Object lock = client.stateLock;
            synchronized (lock) {
                if (client.connectionState == 3) {
                    connecting = true;
                    break label18;
                }
            }

            connecting = false;
        }

        int what;
        if (connecting) {
            client.retryPending = true;
            what = 5;
        } else {
            what = 4;
        }

        Handler messageHandler = client.handler;
        AtomicInteger counter = client.generation;
        messageHandler.sendMessage(messageHandler.obtainMessage(what, counter.get(), 16));
    }

    /**
     * Compare-and-set on connectionState; setState re-enters the same lock. For example, an
     * expected 2 against a current 3 returns false and changes nothing.
     */
    public static boolean setServiceIfState(ServiceClient client, int expectedState, int newState, IInterface service) {
        Object lock = client.stateLock;
        synchronized (lock) {
            boolean updated;
            if (client.connectionState != expectedState) {
                updated = false;
            } else {
                client.setState(newState, service);
                updated = true;
            }

            return updated;
        }
    }

}
