/*
 * Coroutine body that returns the application icon for one package name, looked up through the
 * owner's package manager. invoke builds a fresh copy through create, bound to the given
 * continuation, then runs invokeSuspend with Unit. invokeSuspend first rethrows any failure
 * carried by the incoming result. Anything thrown while fetching the icon, checked exceptions
 * included, is passed on unchanged through rethrow.
 */
package app.launcher;

import kotlin.coroutines.Continuation;
import kotlinx.coroutines.CoroutineScope;
import kotlin.jvm.functions.Function2;
import kotlin.coroutines.jvm.internal.SuspendLambda;
import kotlin.Unit;

public final class AppIconLoader extends SuspendLambda implements Function2<Object, Object, Object> {
    public final PackResources owner;
    public final String packageName;

    public AppIconLoader(PackResources owner, String packageName, Continuation continuation) {
        // Arity 2 matches the scope and completion pair that invoke receives.
        super(2, continuation);
        this.owner = owner;
        this.packageName = packageName;
    }

    @Override
    public final Object invoke(Object scope, Object completion) {
        return ((AppIconLoader) create((CoroutineScope) scope, (Continuation) completion)).invokeSuspend(Unit.INSTANCE);
    }

    @Override
    public final Object invokeSuspend(Object result) {
        try {
            ResultUtils.throwOnFailure(result);
            return this.owner.packageManager.getApplicationIcon(this.packageName);
        } catch (Throwable thrown) {
            throw rethrow(thrown);
        }
    }

    @Override
    public final Continuation create(Object value, Continuation continuation) {
        // Each launch gets its own instance carrying the same owner and package name, so runs do
        // not share continuation state.
        return new AppIconLoader(this.owner, this.packageName, continuation);
    }

    // Rethrows a checked exception without declaring it.
    @SuppressWarnings("unchecked")
    private static <T extends Throwable> RuntimeException rethrow(Throwable thrown) throws T {
        throw (T) thrown;
    }
}
