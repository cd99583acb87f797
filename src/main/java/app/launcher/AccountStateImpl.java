package app.launcher;

import java.util.Set;
import java.util.concurrent.CopyOnWriteArraySet;

/**
 * The account and licence state: it holds the current AccountSnapshot, which callers read through
 * the getters below (each caller's file names the getter differently), and the objects listening
 * to it. The licence comes from the account backend and Play Billing, neither of which is here, so
 * the snapshot is AccountSnapshot.NOT_PRO and nothing here sets another.
 */
public class AccountStateImpl implements AccountState, SettingsProvider, DefaultAccountState,
        ProAccountState, LicenseRepository, LicenseRepositoryImpl, LicenseManager, AccountStateManager, LicenseSource,
        SettingsStateStore {
    /** The registered listeners; callers add and remove them. */
    public final Set<Object> listeners = new CopyOnWriteArraySet<>();
    private final AccountSnapshot snapshot = AccountSnapshot.NOT_PRO;

    @Override
    public void registerFeatureFlagListener(Object listener) {
        if (listener != null) {
            listeners.add(listener);
        }
    }

    @Override
    public AccountSnapshot getSnapshot() {
        return snapshot;
    }

    // The same snapshot under the names the callers use.
    @Override
    public AccountSnapshot snapshot() {
        return snapshot;
    }

    @Override
    public AccountSnapshot getSettings() {
        return snapshot;
    }

    @Override
    public AccountSnapshot get() {
        return snapshot;
    }

    @Override
    public AccountSnapshot current() {
        return snapshot;
    }

    @Override
    public AccountSnapshot getAccount() {
        return snapshot;
    }

    @Override
    public AccountSnapshot getCalendar() {
        return snapshot;
    }

    @Override
    public AccountSnapshot isAvailable() {
        return snapshot;
    }

    public AccountSnapshot getProStatus() {
        return snapshot;
    }

    @Override
    public AccountSnapshot getState() {
        return snapshot;
    }

    @Override
    public AccountSnapshot getProgress() {
        return snapshot;
    }

    @Override
    public AccountSnapshot status() {
        return snapshot;
    }

    @Override
    public AccountSnapshot currentLicense() {
        return snapshot;
    }

    @Override
    public AccountSnapshot currentState() {
        return snapshot;
    }

    @Override
    public boolean isProEnabled() {
        return snapshot.isPro;
    }
}
