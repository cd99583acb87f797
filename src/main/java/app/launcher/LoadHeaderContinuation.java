/*
 * Suspension frame for TitleSpanBuilder.loadHeader: invokeSuspend records the resumed value, flags
 * the frame as resuming through the sign bit of label, and re-enters loadHeader with this frame.
 */
package app.launcher;

import kotlin.coroutines.Continuation;

public final class LoadHeaderContinuation extends BaseContinuation {
    public final TitleSpanBuilder titleSpanBuilder;
    public int label;
    public SurveySheet originalTitle;
    public Object result;

    public LoadHeaderContinuation(TitleSpanBuilder builder, Continuation continuation) {
        super(continuation);
        this.titleSpanBuilder = builder;
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        this.result = obj;
        this.label |= Integer.MIN_VALUE;
        return this.titleSpanBuilder.loadHeader(null, this);
    }
}
