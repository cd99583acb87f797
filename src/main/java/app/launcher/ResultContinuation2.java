/*
 * Continuation that stores each resumed result, sets the sign bit of resultFlags, and hands itself
 * back to the wrapped function.
 */
package app.launcher;

public final class ResultContinuation2 extends BaseContinuation {
    public int resultFlags;

    public Object result;

    public long timeoutMillis;

    public long startMillis;

    public long endMillis;

    public ResultFunction resultFunction;

    public LocationQuery query;

    public final ResultFunction function;

    public ResultContinuation2(ResultFunction function, ContinuationCallback completion) {
        super(completion);
        this.function = function;
    }

    @Override
    public final Object invokeSuspend(Object result) {
        this.result = result;
        // The bit is ORed in, so any other flag bits stay set.
        this.resultFlags |= Integer.MIN_VALUE;
        return this.function.invoke(null, this);
    }
}
