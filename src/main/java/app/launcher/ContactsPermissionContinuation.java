package app.launcher;

import kotlin.ResultKt;
import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.intrinsics.IntrinsicsKt;
import kotlin.coroutines.jvm.internal.SuspendLambda;
import kotlin.jvm.functions.Function2;

/**
 * The coroutine DeferredAction (kind 1) launches in the page's scope: asks for the contacts
 * permission and reloads the list (ContactsPermissionContinuation.kt's requestContactsPermission).
 */
public final class ContactsPermissionContinuation extends SuspendLambda implements Function2<Object, Object, Object> {
    public final PermissionHost host;
    private int label;

    public ContactsPermissionContinuation(PermissionHost host, Continuation continuation) {
        super(2, continuation);
        this.host = host;
    }

    @Override
    public Object invoke(Object scope, Object completion) {
        return ((ContactsPermissionContinuation) create(scope, (Continuation) completion)).invokeSuspend(Unit.INSTANCE);
    }

    @Override
    public Continuation create(Object value, Continuation completion) {
        return new ContactsPermissionContinuation(host, completion);
    }

    @Override
    public Object invokeSuspend(Object result) {
        switch (label) {
            case 0:
                ResultKt.throwOnFailure(result);
                label = 1;
                Object outcome = ContactsPermissionContinuationKt.requestContactsPermission(host, this);
                if (outcome == IntrinsicsKt.getCOROUTINE_SUSPENDED()) {
                    return outcome;
                }
                break;
            case 1:
                ResultKt.throwOnFailure(result);
                break;
            default:
                throw new IllegalStateException("call to 'resume' before 'invoke' with coroutine");
        }
        return Unit.INSTANCE;
    }
}
