/*
 * Suspend block that reverse-geocodes one captured Location through the holder's location source
 * and returns the lookup's result as the coroutine's result. Each invoke creates a new instance,
 * bound to the supplied continuation and copying the holder and location, before running it.
 */
package app.launcher;

import android.location.Location;
import kotlin.coroutines.Continuation;
import kotlinx.coroutines.CoroutineScope;
import kotlin.jvm.functions.Function2;
import kotlin.coroutines.jvm.internal.SuspendLambda;
import kotlin.Unit;

public final class LocationUpdater extends SuspendLambda implements Function2<Object, Object, Object> {
    public final WeakTargetHolder holder;
    public final Location $location;

    public LocationUpdater(WeakTargetHolder weakTargetHolder, Location location, Continuation continuation) {
        super(2, continuation);
        this.holder = weakTargetHolder;
        this.$location = location;
    }

    @Override // app.launcher.SuspendFunction
    public final Object invoke(Object obj, Object obj2) {
        CoroutineScope scope = (CoroutineScope) obj;
        return ((LocationUpdater) create(scope, (Continuation) obj2)).invokeSuspend(Unit.INSTANCE);
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        ResultUtils.throwOnFailure(obj);
        // The source is read from the holder on every run and cast to LocationFetcher, so a source
        // of any other type fails with a ClassCastException.
        LocationSource2 source = this.holder.locationSource;
        LocationQuery query = new LocationQuery(this.$location);
        return ((LocationFetcher) source).reverseGeocode(query);
    }

    @Override
    public final Continuation create(Object obj, Continuation continuation) {
        return new LocationUpdater(this.holder, this.$location, continuation);
    }
}
