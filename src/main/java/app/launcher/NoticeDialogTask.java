package app.launcher;

import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlin.jvm.functions.Function2;

/** The job of a notice card's dialog button (ActionLambda 11): the handler shows its dialog. */
public final class NoticeDialogTask implements Function2<Object, Object, Object> {
    public final NoticeDialogHandler handler;

    public NoticeDialogTask(NoticeDialogHandler handler, Continuation continuation) {
        this.handler = handler;
    }

    @Override
    public Object invoke(Object scope, Object completion) {
        handler.showDialog();
        return Unit.INSTANCE;
    }
}
