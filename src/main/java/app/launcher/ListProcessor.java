package app.launcher;

import java.util.concurrent.CopyOnWriteArrayList;

import kotlinx.coroutines.CoroutineScope;
import kotlinx.coroutines.Job;

/**
 * The Play purchase verifier (Koin: ComponentFactory 14, bound as GestureStore; AppBootstrap
 * creates it at start): it checks the account's Play purchases with Play and the backend
 * (VerifyRetryContinuation.kt runs one verification with retries) and keeps the state of the last
 * one, telling its listeners (the purchase screen's controller while the screen is started) when it
 * changes. The verification itself is not in the sources: no purchase is ever verified here, so
 * nothing grants Pro.
 */
public final class ListProcessor implements GestureStore {
    public final CoroutineScope scope;
    /** The backend client. */
    public final HomeStore homeStore;
    /** The Play Billing client. */
    public final ConnectivityMonitor billing;
    /** The account's Play purchases. */
    public final AccountRef accountRef;
    /** The niagarald account manager. */
    public final ActivityHost accountManager;
    public final InviteService inviteService;

    /** Told of state changes; those implementing {@link Listener} are called. */
    public final Listeners listeners = new Listeners();

    /** The verification state (VerifyingState, a success or a failure); null before the first one. */
    public volatile Object state;
    /** The running verification, null when none runs. */
    public volatile Job currentTask;

    public ListProcessor(CoroutineScope scope, HomeStore homeStore, ConnectivityMonitor billing,
                         AccountRef accountRef, ActivityHost accountManager, InviteService inviteService) {
        this.scope = scope;
        this.homeStore = homeStore;
        this.billing = billing;
        this.accountRef = accountRef;
        this.accountManager = accountManager;
        this.inviteService = inviteService;
    }

    /** Sets the verification state and tells the listeners. */
    public final void setState(Object state) {
        this.state = state;
        for (Object listener : listeners) {
            if (listener instanceof Listener) ((Listener) listener).onVerificationStateChanged(state);
        }
    }

    public interface Listener {
        void onVerificationStateChanged(Object state);
    }

    public static final class Listeners extends CopyOnWriteArrayList<Object> {
        public void register(Object listener) {
            addIfAbsent(listener);
        }

        public void unregister(Object listener) {
            remove(listener);
        }
    }
}
