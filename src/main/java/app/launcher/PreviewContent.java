package app.launcher;

import android.content.Context;

import kotlin.ResultKt;
import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.jvm.internal.SuspendLambda;
import kotlin.jvm.functions.Function2;

/**
 * Icon loaders of the shortcut-preview dialog content (suspend (Context) -> icon, handed to
 * ClickAction 12 like LetterIconTask); kind picks the icon. Kind 2 is the launcher's own app icon
 * (DialogAction2 28: the "not the default launcher" preview, titled with the launcher's name).
 */
public final class PreviewContent extends SuspendLambda implements Function2<Object, Object, Object> {
    public final int kind;
    public Object context;

    public PreviewContent(int kind, Continuation continuation) {
        super(2, continuation);
        this.kind = kind;
    }

    @Override
    public final Object invoke(Object context, Object continuation) {
        return ((PreviewContent) create(context, (Continuation) continuation)).invokeSuspend(Unit.INSTANCE);
    }

    @Override
    public final Continuation create(Object context, Continuation continuation) {
        PreviewContent block = new PreviewContent(this.kind, continuation);
        block.context = context;
        return block;
    }

    @Override
    public final Object invokeSuspend(Object result) {
        ResultKt.throwOnFailure(result);
        Context context = (Context) this.context;
        switch (this.kind) {
            case 2:
                return context.getPackageManager().getApplicationIcon(context.getApplicationInfo());
            default:
                throw new IllegalStateException("No known icon for kind " + this.kind);
        }
    }
}
