/*
 * Configures a ServiceClient for the measurement service. It supplies the binder interface
 * descriptor, the action that starts the service and a minimum APK version, and turns a bound
 * IBinder into a MeasurementService. The constructor only passes its arguments on to
 * ServiceClient.
 */
package app.launcher;

import android.content.Context;
import android.os.IBinder;
import android.os.IInterface;
import android.os.Looper;

public final class MeasurementServiceClient extends ServiceClient {
    @Override
    public final String getServiceDescriptor() {
        return "com.google.android.gms.measurement.internal.IMeasurementService";
    }

    @Override
    public final IInterface createServiceInterface(IBinder iBinder) {
        if (iBinder != null) {
            // A binder in the same process hands back its local MeasurementService directly. Any
            // other binder, or a local interface of another type, is wrapped in a
            // MeasurementServiceProxy that calls across the binder.
            IInterface queryLocalInterface = iBinder
                    .queryLocalInterface("com.google.android.gms.measurement.internal.IMeasurementService");
            return queryLocalInterface instanceof MeasurementService ? (MeasurementService) queryLocalInterface
                    : new MeasurementServiceProxy(iBinder);
        }
        // A null binder gives a null interface.
        return null;
    }

    @Override
    public final int getMinApkVersion() {
        return 12451000;
    }

    @Override
    public final String getStartServiceAction() {
        return "com.google.android.gms.measurement.START";
    }

    public MeasurementServiceClient(Context context, Looper looper,
            ConnectionCallbacks connectionCallbacks,
            ConnectionFailedListener connectionFailedListener, int i,
            ClientOptions clientOptions, ClientConfig clientConfig, String str) {
        super(context, looper, connectionCallbacks, connectionFailedListener, i, clientOptions,
                clientConfig, str);
    }
}
