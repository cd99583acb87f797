/*
 * Forwards each measurement event to a remote listener. A RemoteException from that call is caught
 * and, when the service's D87hdkFI8f context exists, reported through its log tags and logged as
 * an error, so the failure never reaches the caller.
 */
package app.launcher;

import android.os.Bundle;
import android.os.RemoteException;

import com.google.android.gms.measurement.internal.AppMeasurementDynamiteService;

public final class EventListenerProxy implements MeasurementEventListener {
    public final RemoteEventListener listener;
    public final AppMeasurementDynamiteService service;

    public EventListenerProxy(AppMeasurementDynamiteService appMeasurementDynamiteService,
            RemoteEventListener remoteEventListener) {
        service = appMeasurementDynamiteService;
        listener = remoteEventListener;
    }

    @Override
    public final void onEvent(long j, Bundle bundle, String s, String s1) {
        try {
            listener.invokeEvent(j, bundle, s, s1);
        } catch (RemoteException e) {
            AppContext2 appContext = service.D87hdkFI8f;
            // With no context the exception is dropped without a log entry.
            if (appContext != null) {
                LogTags logTags = appContext.logTags;
                AppContext2.reportFailure(logTags);
                logTags.logger.error("Event listener threw exception", e);
            }
        }
    }
}
