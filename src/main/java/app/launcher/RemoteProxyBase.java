package app.launcher;

/** The base of the AIDL proxy RemoteServiceProxy: made from the binder, its descriptor and a call flag. */
public abstract class RemoteProxyBase {
    public RemoteProxyBase(android.os.IBinder binder, String descriptor, int flags) {
    }
}
