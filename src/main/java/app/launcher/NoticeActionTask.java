package app.launcher;

import java.util.List;

import kotlin.ResultKt;
import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlin.jvm.functions.Function2;
import kotlin.jvm.internal.Reflection;
import org.koin.core.context.GlobalContext;
import org.koin.core.scope.Scope;

/**
 * The voting results notice's "show" button (ActionLambda 1, in the tip's scope): reads the
 * user's votes and shows the results sheet (DialogActionContinuation 2) through the dialog
 * navigator. The tip holds neither the vote icon helper nor the icon provider the sheet needs:
 * both, and the navigator, are taken from Koin's root scope.
 */
public final class NoticeActionTask extends SuspendBlock implements Function2<Object, Object, Object> {
    private final AnyconVotingTip tip;

    public NoticeActionTask(AnyconVotingTip tip, Continuation continuation) {
        super(2, continuation);
        this.tip = tip;
    }

    @Override
    public final Continuation create(Object value, Continuation completion) {
        return new NoticeActionTask(tip, completion);
    }

    @Override
    public final Object invoke(Object scope, Object completion) {
        return ((NoticeActionTask) create(scope, (Continuation) completion)).invokeSuspend(Unit.INSTANCE);
    }

    @Override
    public final Object invokeSuspend(Object result) {
        ResultKt.throwOnFailure(result);
        List votes = ((VoteRepository) tip.settings).loadVotes();
        Scope root = GlobalContext.INSTANCE.get().getScopeRegistry().getRootScope();
        ContextServiceHelper helper = (ContextServiceHelper) root.get(Reflection.getOrCreateKotlinClass(ContextServiceHelper.class), null, null);
        ShortcutIconProvider icons = (ShortcutIconProvider) root.get(Reflection.getOrCreateKotlinClass(ShortcutIconProvider.class), null, null);
        TaskDispatcher navigator = (TaskDispatcher) root.get(Reflection.getOrCreateKotlinClass(Navigator.class), null, null);
        navigator.dispatch(new DialogActionContinuation(helper, votes, icons));
        return Unit.INSTANCE;
    }
}
