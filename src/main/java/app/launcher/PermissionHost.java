package app.launcher;

import kotlinx.coroutines.CoroutineScope;

/**
 * A page whose list shows content behind a runtime permission (the contacts results): DeferredAction
 * marks it initialized and runs its callback once its view exists (kind 0), or asks for the contacts
 * permission (kind 1, ContactsPermissionContinuation.kt: through scanner, the permission requester,
 * then the list is reloaded).
 */
public final class PermissionHost {
    public boolean initialized;
    public final Runnable callback;
    public final CoroutineScope scope;
    public final PermissionRequester scanner;
    public final Refreshable listAdapter;

    public PermissionHost(Runnable callback, CoroutineScope scope, PermissionRequester scanner, Refreshable listAdapter) {
        this.callback = callback;
        this.scope = scope;
        this.scanner = scanner;
        this.listAdapter = listAdapter;
    }
}
