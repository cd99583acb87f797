/*
 * Runs, as a coroutine body, a check of whether Google Play services is available for the stored
 * context, producing a Boolean. invoke builds a fresh instance bound to the given continuation and
 * runs its body at once; the body has no suspension point, so it finishes in that one call.
 */
package app.launcher;

import android.content.Context;
import com.google.android.gms.common.GoogleApiAvailability;
import kotlinx.coroutines.CoroutineScope;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.jvm.internal.SuspendLambda;
import kotlin.jvm.functions.Function2;

public final class AvailabilityCheckBlock extends SuspendLambda implements Function2<Object, Object, Object> {
    public final Context context;

    public AvailabilityCheckBlock(Context context, Continuation continuation) {
        super(2, continuation);
        this.context = context;
    }

    @Override
    public final Object invoke(Object scopeObject, Object continuationObject) {
        CoroutineScope scope = (CoroutineScope) scopeObject;
        return ((AvailabilityCheckBlock) create(scope, (Continuation) continuationObject)).invokeSuspend(UnitValue.INSTANCE);
    }

    @Override
    public final Object invokeSuspend(Object result) {
        // Rethrows if the incoming result carries a failure, before any check runs.
        ResultUtils.throwOnFailure(result);
        GoogleApiAvailability checker = GoogleApiAvailability.getInstance();
        int requiredVersion = GoogleApiAvailability.GOOGLE_PLAY_SERVICES_VERSION_CODE;
        // Gives true only when the availability check returns 0; any other code gives false.
        return checker.isGooglePlayServicesAvailable(this.context, requiredVersion) == 0;
    }

    @Override
    public final Continuation create(Object value, Continuation continuation) {
        return new AvailabilityCheckBlock(this.context, continuation);
    }
}
