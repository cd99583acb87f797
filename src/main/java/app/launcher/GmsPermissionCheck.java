/*
 * Coroutine body that reports whether the permission "org.microg.gms.EXTENDED_ACCESS" is declared
 * by the package "com.google.android.gms". invoke builds a fresh instance through create, which
 * copies the context and stores the scope, then runs invokeSuspend once with Unit. The result is a
 * Boolean, and an exception from the package manager lookup gives false rather than propagating.
 */
package app.launcher;

import android.content.Context;
import android.content.pm.PermissionInfo;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.jvm.internal.ContinuationImpl;
import kotlinx.coroutines.CoroutineScope;
import kotlin.jvm.functions.Function2;
import kotlin.Unit;
import kotlin.coroutines.jvm.internal.SuspendLambda;

public final class GmsPermissionCheck extends SuspendLambda implements Function2<Object, Object, Object> {

    public Object scope;
    public final Context $context;

    public GmsPermissionCheck(Context $context, Continuation $completion) {
        super(2, $completion);
        this.$context = $context;
    }

    @Override
    public final Object invoke(Object p1, Object p2) {
        return ((GmsPermissionCheck) create((CoroutineScope) p1, (Continuation) p2)).invokeSuspend(Unit.INSTANCE);
    }

    @Override
    public final Object invokeSuspend(Object $result) {
        Object permissionInfo;
        ResultUtils.throwOnFailure($result);
        CoroutineScope scope = (CoroutineScope) this.scope;
        Context context = this.$context;
        try {
            // getPermissionInfo throws NameNotFoundException when no installed package declares
            // the permission; the catch turns that into a Result.Failure value.
            permissionInfo = context.getPackageManager().getPermissionInfo("org.microg.gms.EXTENDED_ACCESS", 0);
        } catch (Throwable th) {
            permissionInfo = new kotlin.Result.Failure(th);
        }
        // A failed lookup is treated as no declaring package
        PermissionInfo it = (PermissionInfo) (permissionInfo instanceof kotlin.Result.Failure ? null : permissionInfo);
        // areEqual accepts a null left side, so a missing or failed lookup compares null to the
        // package name and yields false.
        return kotlin.jvm.internal.Intrinsics.areEqual(it != null ? it.packageName : null, "com.google.android.gms");
    }

    @Override
    public final Continuation create(Object value, Continuation $completion) {
        // Each create makes a new instance that shares the captured context but holds its own
        // scope.
        GmsPermissionCheck gmsPermissionCheck = new GmsPermissionCheck(this.$context, $completion);
        gmsPermissionCheck.scope = value;
        return gmsPermissionCheck;
    }
}
