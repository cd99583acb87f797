/*
 * Coroutine body that looks up which activity answers a MAIN intent with the HOME category and
 * returns its ActivityInfo, or null when nothing resolves. invoke builds a fresh instance through
 * create and runs it with Unit, so each launch gets its own state tied to the caller's
 * continuation.
 */
package app.launcher;

import android.content.Intent;
import android.content.pm.ActivityInfo;
import android.content.pm.ResolveInfo;
import kotlin.coroutines.Continuation;
import kotlinx.coroutines.CoroutineScope;
import kotlin.jvm.functions.Function2;
import kotlin.coroutines.jvm.internal.SuspendLambda;
import kotlin.Unit;

public final class HomeActivityLookupLambda extends SuspendLambda implements Function2<Object, Object, Object> {
    public final DefaultLauncherManager owner;

    public HomeActivityLookupLambda(DefaultLauncherManager owner, Continuation completion) {
        super(2, completion);
        this.owner = owner;
    }

    @Override
    public final Object invoke(Object scope, Object completion) {
        CoroutineScope coroutineScope = (CoroutineScope) scope;
        return ((HomeActivityLookupLambda) create(coroutineScope, (Continuation) completion))
                .invokeSuspend(Unit.INSTANCE);
    }

    @Override
    public final Object invokeSuspend(Object result) {
        // If the coroutine resumed with a failure, it is rethrown here before any lookup runs.
        ResultUtils.throwOnFailure(result);
        try {
            ResolveInfo resolveInfo = PackageResolver.resolveActivity(owner.context.getPackageManager(), new Intent("android.intent.action.MAIN").addCategory("android.intent.category.HOME"), false);
            return resolveInfo != null ? resolveInfo.activityInfo : null;
        } catch (SecurityException e) {
            return null;
        }
    }

    @Override
    public final Continuation create(Object value, Continuation completion) {
        return new HomeActivityLookupLambda(this.owner, completion);
    }
}
