/*
 * Abstract base for an operation run against a zabq connection: subclasses execute it, report
 * required features, and accept outcomes as a Status or RuntimeException, with setResult turning a
 * RemoteException into a Status.
 */
package app.launcher;

import android.os.DeadObjectException;
import android.os.RemoteException;

import com.google.android.gms.common.api.Status;
import com.google.android.gms.common.api.internal.zaad;
import com.google.android.gms.common.api.internal.zabq;

public abstract class ColorScheme implements ColorSchemeBase {
    /**
     * Fixed once by the constructor.
     */
    public final int errorCode;

    public ColorScheme(int i) {
        this.errorCode = i;
    }

    public abstract void execute(zabq connection) throws DeadObjectException;

    public abstract void notifyComplete(zaad tracker, boolean z);

    public abstract VersionInfo[] getRequiredFeatures(zabq connection);

    public abstract boolean supportsFeatures(zabq connection);

    public static Status setResult(RemoteException remoteException) {
        // Status code 19 with message "SimpleName: message", e.g. "RemoteException: x"; a null
        // localized message appears as "null".
        return new Status(19, remoteException.getClass().getSimpleName() + ": " + remoteException.getLocalizedMessage());
    }

    public abstract void setFailure(RuntimeException runtimeException);

    public abstract void setStatus(Status status);
}
