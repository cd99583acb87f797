/*
 * Passes a binder, a string and an int straight to `RemoteProxyBase`.
 */
package app.launcher;

import android.os.IBinder;

public final class RemoteServiceProxy extends RemoteProxyBase {
    public RemoteServiceProxy(IBinder binder, String str, int i) {
        super(binder, str, i);
    }
}
