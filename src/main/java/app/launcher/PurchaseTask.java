/*
 * Runs the purchase as a resumable step machine. invoke makes a fresh copy through create and runs
 * invokeSuspend. invokeSuspend records its step in label before each backend call, so a suspended
 * call resumes at the next case. The PurchaseApi is kept in a field because a resumption re-enters
 * invokeSuspend with only the call's result. Both the HomeStore and the Context come from Koin's
 * root scope, so Koin must be started before the task runs.
 */
package app.launcher;

import android.content.Context;
import android.content.Intent;
import android.net.Uri;

import dralalio.launcher.backend.purchase.stripe.model.PurchaseOffer;

import java.util.Map;

import kotlin.ResultKt;
import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.intrinsics.IntrinsicsKt;
import kotlin.jvm.functions.Function2;
import kotlin.jvm.internal.Reflection;
import org.koin.core.context.GlobalContext;
import org.koin.core.scope.Scope;

/**
 * The external (Stripe) purchase of an offer (ActionLambda 28, in the purchase overlay's scope):
 * finds the licence kind the backend offers it under, asks the backend for that kind's checkout
 * page and opens it in the browser. The backend's failures (an unreachable server) end the task.
 */
public final class PurchaseTask extends SuspendBlock implements Function2<Object, Object, Object> {
    private final PurchaseOffer offer;
    private PurchaseApi api;
    private int label;

    public PurchaseTask(PurchaseOffer offer, Continuation continuation) {
        super(2, continuation);
        this.offer = offer;
    }

    @Override
    public final Continuation create(Object value, Continuation completion) {
        return new PurchaseTask(offer, completion);
    }

    @Override
    public final Object invoke(Object scope, Object completion) {
        // Each call starts a new instance at label 0, so one PurchaseTask can be launched more
        // than once.
        return ((PurchaseTask) create(scope, (Continuation) completion)).invokeSuspend(Unit.INSTANCE);
    }

    @Override
    public final Object invokeSuspend(Object result) {
        Object suspended = IntrinsicsKt.getCOROUTINE_SUSPENDED();
        switch (label) {
            case 0:
                ResultKt.throwOnFailure(result);
                api = new PurchaseApi((HomeStore) root().get(Reflection.getOrCreateKotlinClass(HomeStore.class), null, null));
                label = 1;
                // label is set to 1 first, so that if this call suspends, the resumed
                // invokeSuspend lands in case 1 with the offers map as its result.
                result = api.fetchPurchaseOffers(this);
                if (result == suspended) {
                    return suspended;
                }
                // fall through
            case 1: {
                if (label == 1) {
                    ResultKt.throwOnFailure(result);
                }
                ProLicenseType type = null;
                // There is no break, so when several licence kinds map to an equal offer, the last
                // one in the map's iteration order is used.
                for (Object entry : ((Map) result).entrySet()) {
                    if (offer.equals(((Map.Entry) entry).getValue())) {
                        type = (ProLicenseType) ((Map.Entry) entry).getKey();
                    }
                }
                // An offer the backend does not list ends the task without opening anything.
                if (type == null) {
                    return Unit.INSTANCE;
                }
                label = 2;
                result = api.createCheckout(type, this);
                if (result == suspended) {
                    return suspended;
                }
                break;
            }
            case 2:
                ResultKt.throwOnFailure(result);
                break;
            default:
                throw new IllegalStateException("call to 'resume' before 'invoke' with coroutine");
        }
        Context context = (Context) root().get(Reflection.getOrCreateKotlinClass(Context.class), null, null);
        // result is the checkout address here: from case 1 when createCheckout returned directly,
        // or from case 2 after it resumed. The root-scope Context need not be an Activity, and
        // starting an activity from a non-Activity context requires FLAG_ACTIVITY_NEW_TASK.
        Intent intent = new Intent(Intent.ACTION_VIEW, Uri.parse((String) result)).addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
        ActivityLauncher.startSafely(context, intent, null);
        return Unit.INSTANCE;
    }

    private static Scope root() {
        return GlobalContext.INSTANCE.get().getScopeRegistry().getRootScope();
    }
}
