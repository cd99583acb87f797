/*
 * Runs a notice card's refresh as a two-argument function: invoke ignores its scope and completion
 * arguments, calls the handler's refresh with the force flag fixed at construction, and returns
 * Unit.
 */
package app.launcher;

import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlin.jvm.functions.Function2;

/** The job of a notice card's refresh button (ActionLambda 18). */
public final class NoticeRefreshTask implements Function2<Object, Object, Object> {
    public final NoticeRefreshHandler handler;
    /**
     * Passed unchanged to every refresh this task makes.
     */
    public final boolean force;

    public NoticeRefreshTask(NoticeRefreshHandler handler, boolean force, Continuation continuation) {
        this.handler = handler;
        this.force = force;
    }

    @Override
    public Object invoke(Object scope, Object completion) {
        handler.refresh(force);
        return Unit.INSTANCE;
    }
}
