package app.launcher;

import kotlin.ResultKt;
import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.intrinsics.IntrinsicsKt;
import kotlin.coroutines.jvm.internal.SuspendLambda;
import kotlin.jvm.functions.Function2;

/**
 * The enable button of contact search's Pro-gated pair (SearchSettingsBuilder 0): a suspend
 * (sheet) block that asks for READ_CONTACTS when it is not held (whatever the answer, the row then
 * shows "missing permission" until it is) and turns contact search on. wasEnabled is the state the
 * sheet was opened with.
 */
public final class SettingsDialogController3 extends SuspendLambda implements Function2<Object, Object, Object> {
    public static final String PERMISSION = "android.permission.READ_CONTACTS";

    public final boolean wasEnabled;
    public final SearchViewModel host;
    private int label;

    public SettingsDialogController3(boolean wasEnabled, SearchViewModel host, Continuation continuation) {
        super(2, continuation);
        this.wasEnabled = wasEnabled;
        this.host = host;
    }

    @Override
    public final Continuation create(Object sheet, Continuation continuation) {
        return new SettingsDialogController3(wasEnabled, host, continuation);
    }

    @Override
    public final Object invoke(Object sheet, Object continuation) {
        return ((SettingsDialogController3) create(sheet, (Continuation) continuation)).invokeSuspend(Unit.INSTANCE);
    }

    @Override
    public final Object invokeSuspend(Object result) {
        if (label == 0) {
            ResultKt.throwOnFailure(result);
            PermissionRequester requester = (PermissionRequester) host.permissionChecker;
            if (!requester.hasPermission(PERMISSION)) {
                label = 1;
                Object answer = requester.requestPermission(PERMISSION, this);
                if (answer == IntrinsicsKt.getCOROUTINE_SUSPENDED()) {
                    return answer;
                }
            }
        } else if (label == 1) {
            ResultKt.throwOnFailure(result);
        } else {
            throw new IllegalStateException("call to 'resume' before 'invoke' with coroutine");
        }
        host.permissionState.set(true);
        return Unit.INSTANCE;
    }
}
