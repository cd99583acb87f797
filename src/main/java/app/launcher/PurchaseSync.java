package app.launcher;

import android.content.Context;

/**
 * The Koin singleton ComponentFactory 7 builds (AccountScreenAction registers it as DockController,
 * also bound as Tagged): from the backend connection, the Play purchase repository, the request
 * credentials, the account manager and the context. GUESS from those: the account's purchase sync
 * with the backend. The factory named it AccountSync, the name of AccountSync.kt (two arguments,
 * another job); the body of its own job is not in the tree and no caller reads a member, so it
 * keeps its collaborators.
 */
public final class PurchaseSync implements DockController, Tagged {
    public final HomeStore backend;
    public final AccountRef purchases;
    public final MapperImpl credentials;
    public final ActivityHost accounts;
    public final Context context;

    public PurchaseSync(HomeStore backend, AccountRef purchases, MapperImpl credentials, ActivityHost accounts,
            Context context) {
        this.backend = backend;
        this.purchases = purchases;
        this.credentials = credentials;
        this.accounts = accounts;
        this.context = context;
    }
}
