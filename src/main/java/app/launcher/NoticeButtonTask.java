package app.launcher;

import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlin.jvm.functions.Function2;
import org.koin.core.context.GlobalContext;

/**
 * The "learn more" button of the voting notice (VotingNoticeCard, ActionLambda 2): shows the voting
 * cover dialog (UiActionFunction.SHOW_ANYCONS_COVER) through the dialog navigator.
 */
public final class NoticeButtonTask implements Function2<Object, Object, Object> {
    public final VotingNoticeCard card;

    public NoticeButtonTask(VotingNoticeCard card, Continuation continuation) {
        this.card = card;
    }

    @Override
    public Object invoke(Object scope, Object completion) {
        Object navigator = GlobalContext.INSTANCE.get().getScopeRegistry().getRootScope()
                .get(Reflection.getOrCreateKotlinClass(CacheableEntry.class), null, null);
        TextFormatter.post(navigator, UiActionFunction.SHOW_ANYCONS_COVER);
        return Unit.INSTANCE;
    }
}
