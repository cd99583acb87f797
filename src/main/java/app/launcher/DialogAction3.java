package app.launcher;

import android.content.Intent;
import android.net.Uri;
import android.view.View;

import kotlin.ResultKt;
import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.jvm.internal.SuspendLambda;
import kotlin.jvm.functions.Function3;

/**
 * A dialog button action (suspend (ActionContext, View)) that takes a string; kind picks what it
 * does. Kind 1 opens the string as a link (DialogActionLambda 6: the "open link" button of the
 * data-request result).
 */
public final class DialogAction3 extends SuspendLambda implements Function3<Object, Object, Object, Object> {
    public final String value;
    public final int kind;
    public ActionContext holder;
    public View view;

    public DialogAction3(String value, Continuation continuation, int kind) {
        super(3, continuation);
        this.value = value;
        this.kind = kind;
    }

    @Override
    public final Object invoke(Object actionContext, Object view, Object continuation) {
        DialogAction3 action = new DialogAction3(this.value, (Continuation) continuation, this.kind);
        action.holder = (ActionContext) actionContext;
        action.view = (View) view;
        return action.invokeSuspend(Unit.INSTANCE);
    }

    @Override
    public final Object invokeSuspend(Object result) {
        ResultKt.throwOnFailure(result);
        switch (this.kind) {
            case 1:
                ActivityLauncher.launch(this.holder.context, new Intent(Intent.ACTION_VIEW, Uri.parse(this.value)), this.view);
                return Unit.INSTANCE;
            default:
                throw new IllegalStateException("No known action for kind " + this.kind);
        }
    }
}
