/*
 * Runs one of two deferred reactions for a PermissionHost, chosen by kind when the action is
 * built, and takes four arguments (host, view, callback, saved bundle) that it casts but otherwise
 * ignores. Kind 0 marks the owner initialized and runs its callback synchronously. Any other kind
 * starts a ContactsPermissionContinuation on the owner's coroutine scope and returns without
 * waiting for it.
 */
package app.launcher;

import android.os.Bundle;
import android.view.View;
import kotlin.Unit;

public final class DeferredAction extends LambdaBase implements QuadFunction {
    public final int kind;
    public final PermissionHost owner;

    public DeferredAction(PermissionHost permissionHost, int i) {
        super(4);
        this.kind = i;
        this.owner = permissionHost;
    }

    @Override // app.launcher.QuadFunction
    public final Object invoke(Object obj, Object obj2, Object obj3, Object obj4) {
        switch (this.kind) {
            case 0:
                Host host = (Host) obj;
                View view = (View) obj2;
                LaunchCallback callback = (LaunchCallback) obj3;
                Bundle savedState = (Bundle) obj4;
                PermissionHost permissionHost = this.owner;
                // Set before running the callback, so the callback already sees the owner as
                // initialized.
                permissionHost.initialized = true;
                permissionHost.callback.run();
                return Unit.INSTANCE;
            default:
                Host host2 = (Host) obj;
                View view2 = (View) obj2;
                LaunchCallback launchCallback = (LaunchCallback) obj3;
                Bundle bundle = (Bundle) obj4;
                PermissionHost permissionHost2 = this.owner;
                CoroutineLauncher.launch(permissionHost2.scope, null, new ContactsPermissionContinuation(permissionHost2, null), 3);
                return Unit.INSTANCE;
        }
    }
}
