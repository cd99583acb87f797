/*
 * Turns the platform MeasurementManager's callback calls into Kotlin suspend-style functions. The
 * constructor looks up the manager once, and the trigger, source and status methods share it. Each
 * of these methods wraps the caller's intercepted continuation in a CancellableContinuationImpl
 * and passes it to MeasurementApi inside a ContinuationOutcomeReceiver, with an InlineExecutor. It
 * then returns getResult(), which is either the suspension marker or a value that is already
 * available.
 */
package app.launcher;

import android.adservices.measurement.MeasurementManager;
import android.content.Context;
import android.net.Uri;
import android.view.InputEvent;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.intrinsics.CoroutineSingletons;
import kotlin.Unit;
import kotlin.coroutines.intrinsics.IntrinsicsKt;
import kotlinx.coroutines.CancellableContinuationImpl;

public final class MeasurementClient {
    /**
     * Set once in the constructor and reused by every MeasurementApi call below.
     */
    public final MeasurementManager measurementManager;

    public MeasurementClient(Context context) {
        // ContextCompat looks the service up by class, and MeasurementApi.asMeasurementManager
        // converts the untyped result.
        Object service = androidx.core.content.ContextCompat.getSystemService(context, MeasurementApi.getMeasurementManagerClass());
        this.measurementManager = MeasurementApi.asMeasurementManager(service);
    }

    public Object registerTrigger(Uri uri, Continuation continuation) {
        CancellableContinuationImpl eventSource2 = new CancellableContinuationImpl(IntrinsicsKt.intercepted(continuation), 1);
        // Has to run before the continuation is handed to the callback, so that cancelling the
        // caller's job is tracked while the platform call is pending.
        eventSource2.initCancellability();
        MeasurementApi.registerTrigger(this.measurementManager, uri, new InlineExecutor(2), new ContinuationOutcomeReceiver(eventSource2));
        Object result = eventSource2.getResult();
        // COROUTINE_SUSPENDED is passed back unchanged so the caller suspends until the receiver
        // resumes it; otherwise the call reports Unit, not whatever value the receiver delivered.
        return result == CoroutineSingletons.COROUTINE_SUSPENDED ? result : Unit.INSTANCE;
    }

    public Object registerWebSource(WebSourceRequest request, Continuation continuation) {
        CancellableContinuationImpl eventSource2 = new CancellableContinuationImpl(IntrinsicsKt.intercepted(continuation), 1);
        eventSource2.initCancellability();
        MeasurementApi.newDeletionRequestBuilder();
        throw null;
    }

    public Object getMeasurementApiStatus(Continuation continuation) {
        CancellableContinuationImpl eventSource2 = new CancellableContinuationImpl(IntrinsicsKt.intercepted(continuation), 1);
        eventSource2.initCancellability();
        MeasurementApi.getMeasurementApiStatus(this.measurementManager, new InlineExecutor(2), new ContinuationOutcomeReceiver(eventSource2));
        // Unlike the register methods, this returns getResult() unchanged, so the status value
        // delivered to the receiver reaches the caller.
        return eventSource2.getResult();
    }

    public Object registerWebTrigger(WebTriggerRequest request, Continuation continuation) {
        CancellableContinuationImpl eventSource2 = new CancellableContinuationImpl(IntrinsicsKt.intercepted(continuation), 1);
        eventSource2.initCancellability();
        MeasurementApi.doNothing();
        throw null;
    }

    public Object registerSourceWithEvent(Uri uri, InputEvent inputEvent, Continuation continuation) {
        CancellableContinuationImpl eventSource2 = new CancellableContinuationImpl(IntrinsicsKt.intercepted(continuation), 1);
        eventSource2.initCancellability();
        // Follows the same pattern as registerTrigger and also forwards the InputEvent with the
        // source URI.
        MeasurementApi.registerSource(this.measurementManager, uri, inputEvent, new InlineExecutor(2), new ContinuationOutcomeReceiver(eventSource2));
        Object result = eventSource2.getResult();
        return result == CoroutineSingletons.COROUTINE_SUSPENDED ? result : Unit.INSTANCE;
    }

    public Object registerTriggerRequest(TriggerRequest request, Continuation continuation) {
        CancellableContinuationImpl eventSource2 = new CancellableContinuationImpl(IntrinsicsKt.intercepted(continuation), 1);
        eventSource2.initCancellability();
        MeasurementApi.doNothingAgain();
        throw null;
    }
}
