package app.launcher;

import android.content.Context;

import dralalio.launcher.icon.anycon_voting.AppVoteRecord;
import kotlin.ResultKt;
import kotlin.coroutines.Continuation;
import kotlin.jvm.functions.Function2;

/**
 * The icon of one of the user's votes on the voting results sheet (DialogActionContinuation 2):
 * a suspend (context) loader of the voted app's icon in the built-in style
 * (ContextServiceHelper.resolveIcon; iconKey is the app's package name).
 */
public final class VoteIconLoader extends SuspendBlock implements Function2<Object, Object, Object> {
    private final ContextServiceHelper helper;
    private final ShortcutIconProvider provider;
    private final AppVoteRecord record;
    private Object context;
    private int label;

    public VoteIconLoader(ContextServiceHelper helper, ShortcutIconProvider provider, AppVoteRecord record, Continuation continuation) {
        super(2, continuation);
        this.helper = helper;
        this.provider = provider;
        this.record = record;
    }

    @Override
    public final Continuation create(Object value, Continuation completion) {
        VoteIconLoader block = new VoteIconLoader(helper, provider, record, completion);
        block.context = value;
        return block;
    }

    @Override
    public final Object invoke(Object context, Object completion) {
        return ((VoteIconLoader) create(context, (Continuation) completion)).invokeSuspend(kotlin.Unit.INSTANCE);
    }

    @Override
    public final Object invokeSuspend(Object result) {
        switch (label) {
            case 0:
                ResultKt.throwOnFailure(result);
                label = 1;
                // Suspended or done, the loader's result is the icon (or COROUTINE_SUSPENDED).
                return helper.resolveIcon((Context) context, provider, record.iconKey, false, this);
            case 1:
                ResultKt.throwOnFailure(result);
                return result;
            default:
                throw new IllegalStateException("call to 'resume' before 'invoke' with coroutine");
        }
    }
}
