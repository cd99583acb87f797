/*
 * Binder proxy for RemoteService that passes the binder, device name and behaviour straight to
 * BinderProxyBase.
 */
package app.launcher;

import android.os.IBinder;

public final class ServiceProxy extends BinderProxyBase implements RemoteService {
    public ServiceProxy(IBinder bp, String deviceName, int behavior) {
        super(bp, deviceName, behavior);
    }
}
