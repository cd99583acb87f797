/*
 * Base for clients bound to one account: it passes connection setup and both callbacks to
 * ServiceClient, keeps the account and scope set taken from ClientSettings, and exposes them
 * through AccountApi's getters.
 */
package app.launcher;

import android.accounts.Account;
import android.content.Context;
import android.os.Looper;

import com.google.android.gms.common.api.Scope;

import com.google.android.gms.common.internal.Preconditions;
import java.util.Collections;
import java.util.Set;

public abstract class AbstractAccountClient extends ServiceClient implements AccountApi {
    public final Account account;
    public final Set scopes;

    public AbstractAccountClient(Context context, Looper looper, int clientRequestCode, ClientSettings clientSettings, ConnectionCallbacks connectionCallbacks, ItemCallback onConnectionFailedListener) {
        // Both callbacks go through Preconditions.checkNotNull, so a null one throws
        // NullPointerException before the superclass constructor runs.
        super(context, looper, ClientHelper.getInstance(context), ConnectionOptions.DEFAULT, clientRequestCode, new FactoryKey(29, Preconditions.checkNotNull(connectionCallbacks)), new DelegatingWriter(5, Preconditions.checkNotNull(onConnectionFailedListener)), (String) clientSettings.serviceName);
        this.account = (Account) clientSettings.account;
        Set set = (Set) clientSettings.scopes;
        // Each element is cast to Scope, so a set holding another type fails here with
        // ClassCastException.
        for (Object o : set) {
            if (!set.contains((Scope)o)) {
                throw new IllegalStateException("Expanding scopes is not permitted, use implied scopes instead");
            }
        }
        this.scopes = set;
    }

    @Override
    public final Account getAccount() {
        return this.account;
    }

    @Override
    public final Set getScopes() {
        return this.scopes;
    }

    @Override
    public final Set getConnectionScopes() {
        // Clients for which requiresAccount() is false report an empty, immutable set rather than
        // their scopes.
        return requiresAccount() ? this.scopes : Collections.emptySet();
    }
}
