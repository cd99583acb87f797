package app.launcher;

/** The base of the AIDL proxy ServiceProxy: made from the binder, its descriptor and a call flag. */
public abstract class BinderProxyBase {
    public BinderProxyBase(android.os.IBinder binder, String descriptor, int flags) {
    }
}
