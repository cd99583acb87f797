package app.launcher;

import android.os.DeadObjectException;
import android.os.RemoteException;

import com.google.android.gms.common.api.Status;

public abstract class ColorScheme {
    public final int errorCode;

    public ColorScheme(int i) {
        this.errorCode = i;
    }

    public abstract void execute(ClientConnection connection) throws DeadObjectException;

    public abstract void notifyComplete(CallTracker tracker, boolean z);

    public abstract VersionInfo[] getRequiredFeatures(ClientConnection connection);

    public abstract boolean supportsFeatures(ClientConnection connection);

    /**
     * Always uses status code 19. With no exception message, the text reads "DeadObjectException:
     * null", because string concatenation prints null.
     */
    public static Status setResult(RemoteException remoteException) {
        return new Status(19, remoteException.getClass().getSimpleName() + ": " + remoteException.getLocalizedMessage(), null, null);
    }

    public abstract void setFailure(RuntimeException runtimeException);

    public abstract void setStatus(Status status);
}
